// Stand-in for the EJS runtime: the simulation loop that steps the model and updates its view.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static final Map<String, String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "The ODE solver reported an error. Ignore further errors?",
      "Error", "Error");

  protected VideoUtilClass videoUtil;
  protected MoodleConnection eMersion;
  private Model model;
  private View view;
  private final Timer timer = new Timer(100, e -> step());
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<Page> descriptionPages = new ArrayList<>();
  private final List<JFrame> descriptionWindows = new ArrayList<>();

  private record Page(String title, int width, int height) {
  }

  public static String getEjsString(String key) { return EJS_STRINGS.getOrDefault(key, key); }

  /** The stand-in reads nothing from the EJS installation. */
  public static void setPathToLibrary(String path) {
  }

  /** The stand-in never runs inside the EJS editor. */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Resources are found through ResourceLoader's search paths. */
  public void setCodebase(URL codebase) {
  }

  /** The stand-in takes no command-line options of its own. */
  public void processArguments(String[] args) {
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether a reset starts the simulation playing. */
  public void setAutoplay(boolean play) { autoplay = play; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /** Resets the model's variables and the view, then initializes both. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    update();
  }

  /** One frame: the model steps and applies its rules, then the view follows. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  /** Reads a variable that a view element changed into the model. */
  public void apply(String variable) { view.read(variable); }

  /** Brings the view up to date after a user action; while playing, the next frame does it. */
  public void updateAfterModelAction() {
    if (!isPlaying()) update();
  }

  public LauncherApplet initEmersion() { return model._getApplet(); }

  public abstract String getMainWindow();

  public abstract List<String> getWindowsList();

  public void addDescriptionPage(String title, int width, int height) {
    descriptionPages.add(new Page(title, width, height));
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean translate) {
    localeItem = item;
    setViewLocale();
  }

  /** The translation of a view text for the current locale, or its default. */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem);
    return text == null ? defaultValue : text;
  }

  /** Shows the description pages in the current locale. */
  protected void setViewLocale() {
    descriptionWindows.forEach(JFrame::dispose);
    descriptionWindows.clear();
    for (Page page : descriptionPages) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.title, localeItem);
      URL url = info == null ? null : ResourceLoader.getURL(info.getLink());
      if (url == null) continue;
      JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      try {
        pane.setPage(url);
      }
      catch (java.io.IOException exc) {
        exc.printStackTrace();
      }
      JFrame window = new JFrame(info.getTitle());
      window.getContentPane().add(new JScrollPane(pane));
      window.setSize(new Dimension(page.width, page.height));
      window.setLocationRelativeTo(null);
      window.setVisible(true);
      descriptionWindows.add(window);
    }
  }
}
