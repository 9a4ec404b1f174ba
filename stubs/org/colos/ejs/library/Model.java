// Stand-in for the EJS runtime: the base of a model, with the calls it makes on its simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** Set when a reset or an initialization from the model's own code must end the current page run. */
  protected boolean __shouldBreak;
  protected static TranslatorResourceUtil __translatorUtil;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract HtmlPageInfo _getHtmlPageInfo(String title, LocaleItem locale);

  public abstract void _freeMemory();

  public void _reset() {
    _getSimulation().reset();
    __shouldBreak = true;
  }

  public void _initialize() {
    _getSimulation().initialize();
    __shouldBreak = true;
  }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  /** Ends a run: stops the simulation. An applet calls it at stop and may start again, so the model's memory is freed at destroy. */
  public void _onExit() {
    _getSimulation().pause();
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
