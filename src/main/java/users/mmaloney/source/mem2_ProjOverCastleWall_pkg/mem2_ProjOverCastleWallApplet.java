/*
 * Starts the projectile simulation as an applet. init registers resource search paths and the
 * intro page, builds the model with this applet and its code base, and keeps its simulation and
 * view. _reset, _initialize and stop pass straight through to that model, so init must run before
 * any of them.
 */
package users.mmaloney.source.mem2_ProjOverCastleWall_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* <p>Title: mem2_ProjOverCastleWall</p>
* <p>Description: This class is the applet controler for model mem2_ProjOverCastleWall</p>
*/
public class mem2_ProjOverCastleWallApplet extends LauncherApplet {

  static {
    // Static block, so both flags are set before any applet instance exists.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /**
  * init
  */
  public void init() {
    super.init();
  	ResourceLoader.addAppletSearchPath("/users/jdoe/source/"); // to locate resources
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/jdoe/source/");
    ResourceLoader.addSearchPath("users/jdoe/source/");
    mem2_ProjOverCastleWall._addHtmlPageInfo("Shoot over Castle Wall","_default_","Shoot over Castle Wall","./mem2_ProjOverCastleWall_Intro 1.html");
    // With a parent frame the model is built under the name "drawingFrame" in that frame;
    // otherwise null frame name and frame are passed.
    if(getParentFrame() != null) {
      _model = new mem2_ProjOverCastleWall("drawingFrame",getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new mem2_ProjOverCastleWall(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Both branches assign _simulation, so this call never sees null.
    _simulation.initEmersion();
  }

  /**
  * _reset
  */
  public void _reset() {
    _model._reset();
  }

  /**
  * _initialize
  */
  public void _initialize() {
    _model._initialize();
  }

  /**
  * stop
  */
  public void stop() {
    // Stopping the applet ends the model through _onExit.
    _model._onExit();
  }

}
