/*
 * Binds a projectile-over-castle-wall model to its generated view and sets up how it plays. The
 * constructor records whether it runs under EJS, sets the codebase and model, and links the model
 * back to this controller. It then builds the view, stores it on both the model and the
 * controller, and sets playback options. Finally it adds a description page and picks a locale.
 * setViewLocale pushes translated titles, labels, number formats and image paths onto named view
 * elements. The window methods both report the single window "drawingFrame". initEmersion adds a
 * Moodle connection when the launching applet asks for one.
 */
package users.mmaloney.source.mem2_ProjOverCastleWall_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Simulation controller. Ensures compatibility with OSP
 */

class mem2_ProjOverCastleWallSimulation extends org.colos.ejs.library.Simulation {

    public mem2_ProjOverCastleWallSimulation (mem2_ProjOverCastleWall _model,
                          String _frameName,
                          java.awt.Frame _frame,
                          java.net.URL _codebase,
                          boolean _haltSimulation) {
      super();

      videoUtil = new VideoUtilClass();     // Creates a new video recorder utility class
      
      // Reading a system property can throw a SecurityException, for example in a restricted
      // applet, so any exception falls back to treating the run as outside EJS.
      try { setUnderEjs ("true".equals(System.getProperty("osp_ejs"))); }
      catch (Exception exc) { setUnderEjs(false); }
      
      setCodebase(_codebase);
      setModel(_model);

      // The model gets its back-reference to this controller before the view is constructed.
      _model._simulation = this;

      mem2_ProjOverCastleWallView view = new mem2_ProjOverCastleWallView (this, _frameName, _frame);
      // The assignment expression stores the new view in the model's _view field and hands the
      // same object to setView.
      setView(_model._view = view);
      // Window capturing happens only in applet mode, and uses the same "drawingFrame" name that
      // getWindowsList and getMainWindow return.
      if (_model._isApplet())
        _model._getApplet().captureWindow(_model,"drawingFrame");
      
      // Sets the display rate to 20 frames per second; the number of model steps between redraws
      // comes from the model's preference on the next line.
      setFPS(20);
      setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
      // Both branches end with autoplay off and the model reset. They differ only in order: a
      // halted start disables autoplay before resetting, otherwise reset runs first.
      if (_haltSimulation) { setAutoplay(false); reset(); }
      else { reset(); setAutoplay(false); }
      addDescriptionPage("Shoot over Castle Wall", 647, 321);
      // A "locale" parameter on the applet takes precedence. Without an applet or that parameter,
      // the controller's current locale item is reapplied.
      if ((_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null))
        setLocaleItem (LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
      else setLocaleItem (getLocaleItem(), false);
    } // end of constructor
  
  /**
   * Builds a new list on each call, holding only the main window name.
   */
  public java.util.List <String> getWindowsList () { // List of windows for project capturing
    java.util.List <String> windows = new java.util.ArrayList<String>();
    windows.add("drawingFrame");
    return windows;
  } // end of getWindowsList

  public String getMainWindow () { return "drawingFrame"; }

  protected void setViewLocale () {
    // Applies the translated texts, formats and images to the view elements
     getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Projectile Motion\"")).setProperty("size",translateString("View.drawingFrame.size","\"1000,700\""));
     // Elements looked up here without a setProperty call have no translatable text or format.
     getView().getElement("drawingPanel");
     getView().getElement("cliff");
     getView().getElement("castletower").setProperty("imageFile",translateString("View.castletower.imageFile","\"./CarJump/castle-tower.gif\""));
     getView().getElement("castle").setProperty("imageFile",translateString("View.castle.imageFile","\"./CarJump/castle.gif\""));
     getView().getElement("wallheightarrow2");
     getView().getElement("ground");
     getView().getElement("walldistarrow");
     getView().getElement("trail");
     getView().getElement("projectile");
     getView().getElement("V0Arrow");
     getView().getElement("VxArrow");
     getView().getElement("VyArrow");
     getView().getElement("VArrow");
     getView().getElement("thetaimg").setProperty("imageFile",translateString("View.thetaimg.imageFile","\"./CarJump/theta-black.gif\""));
     getView().getElement("hitimage").setProperty("imageFile",translateString("View.hitimage.imageFile","\"./CarJump/hit.gif\""));
     getView().getElement("wallheighttext").setProperty("text",translateString("View.wallheighttext.text","\"height\""));
     getView().getElement("walldisttext").setProperty("text",translateString("View.walldisttext.text","\"range\""));
     getView().getElement("buttonsPanel");
     getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"Reload\""));
     getView().getElement("v0Label").setProperty("text",translateString("View.v0Label.text","\" initial \""));
     // Format patterns such as " 0 m/s" set how the numeric field displays its value, here with no
     // decimals and a unit suffix.
     getView().getElement("v0").setProperty("format",translateString("View.v0.format","\" 0 m/s\""));
     getView().getElement("thetaLabel").setProperty("text",translateString("View.thetaLabel.text","\"launch \""));
     getView().getElement("theta").setProperty("format",translateString("View.theta.format","\" 0 deg\""));
     getView().getElement("wallheight").setProperty("text",translateString("View.wallheight.text","\"wall \""));
     getView().getElement("wallheightvalue").setProperty("format",translateString("View.wallheightvalue.format","\" 0 m\""));
     getView().getElement("walldistance").setProperty("text",translateString("View.walldistance.text","\"wall \""));
     getView().getElement("walldistvalue").setProperty("format",translateString("View.walldistvalue.format","\" 0 m\""));
     // The two-state button takes separate texts for its on and off states.
     getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"Shoot\"")).setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
     getView().getElement("label").setProperty("text",translateString("View.label.text","\"velocity (m/s) \""));
     getView().getElement("v0slider");
     // The doubled backslash keeps the $\theta$ markup intact inside the Java string literal.
     getView().getElement("label2").setProperty("text",translateString("View.label2.text","\"angle $\\theta$ (deg)\""));
     getView().getElement("v0slider2");
     getView().getElement("label3").setProperty("text",translateString("View.label3.text","\"height (m)\""));
     getView().getElement("v0slider3");
     getView().getElement("label32").setProperty("text",translateString("View.label32.text","\"range (m) \""));
     getView().getElement("v0slider4");
     getView().getElement("panel");
     getView().getElement("time").setProperty("text",translateString("View.time.text","\"t: \""));
     getView().getElement("timeValue").setProperty("format",translateString("View.timeValue.format","\"0.00 s\""));
     getView().getElement("xlabel").setProperty("text",translateString("View.xlabel.text","\"x: \""));
     getView().getElement("xpos").setProperty("format",translateString("View.xpos.format","\"0.00 m\""));
     getView().getElement("ylabel").setProperty("text",translateString("View.ylabel.text","\"y: \""));
     getView().getElement("ypos").setProperty("format",translateString("View.ypos.format","\"0.00 m\""));
     getView().getElement("Vxlabel").setProperty("text",translateString("View.Vxlabel.text","\"vx: \""));
     getView().getElement("vxvalue").setProperty("format",translateString("View.vxvalue.format","\"0.0 m/s\""));
     getView().getElement("vylabel").setProperty("text",translateString("View.vylabel.text","\"vy: \""));
     getView().getElement("vyvalue").setProperty("format",translateString("View.vyvalue.format","\"0.0 m/s\""));
    // Runs after every element above has its texts and formats, so the superclass finishes the
    // locale update last.
    super.setViewLocale();
  }

  public org.colos.ejs.library.LauncherApplet initEmersion (){
    LauncherApplet applet = super.initEmersion();
    // The Moodle connection is created only when an applet exists and supplies a MoodleURL
    // parameter; otherwise the eMersion field is left unchanged.
    if ((applet!=null) && (applet.getParameter("MoodleURL")!=null)) // We are using eMersion
      eMersion = new MoodleConnection (applet,this); // created from the applet parameters
    // The applet from the superclass is returned either way, even when it is null.
    return applet;
  }

  }
