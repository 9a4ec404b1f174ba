package users.mmaloney.source.mem2_ProjOverCastleWall_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
* <p>Title: mem2_ProjOverCastleWall</p>
*/
@SuppressWarnings("all") public class mem2_ProjOverCastleWall extends Model {

  public mem2_ProjOverCastleWallSimulation _simulation = null;
  public mem2_ProjOverCastleWallView _view = null;
  public mem2_ProjOverCastleWall _model = this;

  /**
   * Model general constructor
   */
  public mem2_ProjOverCastleWall() { this(null,null,null,null,null,false); }

  /**
   * Model general constructor
   * @param __arguments String[]
   */
  public mem2_ProjOverCastleWall(String[] __arguments) { this(null,null,null,null,__arguments,true); }

  /**
   * Model general constructor
   * @param __frameName String
   * @param __frame Frame
   * @param __codeBase URL
   * @param __applet LauncherApplet
   * @param __arguments String[]
   * @param __autoConfigure boolean
   */
  public mem2_ProjOverCastleWall(String __frameName, Frame __frame, URL __codeBase, LauncherApplet __applet,String[] __arguments, boolean __autoConfigure) {
    __theArguments = __arguments;
    __theApplet = __applet;
    NumberFormat myNumberFormat = NumberFormat.getInstance();
    if(myNumberFormat instanceof DecimalFormat) {
      ((DecimalFormat) myNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new mem2_ProjOverCastleWallSimulation(this,__frameName,__frame,__codeBase,__autoConfigure);
    _view = (mem2_ProjOverCastleWallView) _simulation.getView();
    _simulation.processArguments(__arguments);
  }

  /**
   * Returns the path of the model description file
   * @return String
   */
  public String _getClassEjsModel() { return _getEjsModel(); }

  /**
   * Returns the resources of this model
   * @return Set
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  /**
   * Returns the model directory
   * @return String
   */
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /**
   * Returns the view
   * @return View
   */
  public View _getView() { return _view; }

  /**
   * Returns the simulation
   * @return Simulation
   */
  public Simulation _getSimulation() { return _simulation; }


  /**
   * Gets the steps per display
   * @return int
   */
  public int  _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Resets the model
   */
  public void _resetModel() {
    // Reset re-enables all three pages, undoing any earlier _setPageEnabled calls.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
// Initialize the main variables
    g = 9.8;
    t = 0.0;
    dt = 0.05;
    // This is recomputed here because the field initializer ran while walldistance was still 0,
    // which gave 10.
    castledistance = walldistance + 10;
    y0 = 0.001;
    // theta is scaled by 0.017444444444444446 before the trig call. For example, theta = 90 gives
    // about 1.57, so vx0 is close to 0 and vy0 is close to v0.
    vx0 = v0 * Math.cos(0.017444444444444446*theta);
    vy0 = v0 * Math.sin(0.017444444444444446*theta);
    // Derived values are set in dependency order: vx0 and vy0 first, then the velocities, then the
    // positions from x0 and y0.
    vx = vx0;
    vy = vy0;
    x = x0;
    y = y0;
// Instantiate the ODE objects
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Sets the initial condition of the ODE solvers
   */
  public void _initializeSolvers()
  {
    for (EJSODE ode: _privateOdesList.values()) ode.initializeSolver();
  }

  /**
   * Initializes the model using the variable values
   */
  public void _initializeModel() {
    // If __shouldBreak is set during the initialization, the solvers are left uninitialized.
    __shouldBreak = false;
// Initialization
 if(_isEnabled_initialization1) {
      _initialization1();
    }
// This may have changed during the initialization1
    if(__shouldBreak) return;
// Initializes the solvers
    _initializeSolvers();
  }

  /**
   * Automatically resets the ODE solvers
   */
  public void _automaticResetSolvers()
  {
    // This only sets a flag; the reinitialization happens on the next step.
    _ODEi_evolution1.automaticResetSolver();
  }

  /**
   * Resets the ODE solvers
   */
  public void _resetSolvers()
  {
    // This only requests an on-demand reset, which is carried out on the next step.
    _ODEi_evolution1.resetSolver();
  }

  /**
   * Steps the model
   */
  public void _stepModel() {
    __shouldBreak = false;
// Evolution
   if(_isEnabled_evolution1) {
      // Nothing moves while the "DiffEqns" page is disabled.
      _ODEi_evolution1.step();
    }
  }

  /**
   * Updates the diagram variables
   */
  public void _updateModel() {
    __shouldBreak = false;
// Constraints
 if(_isEnabled_constraints1) {
      _constraints1();
    }
// This may have changed during the constraints1
    if(__shouldBreak) return;
  }

  /**
   * Releases memory
   */
  public void _freeMemory() {
    // After this, the solver reset and step calls above would throw until _resetModel creates a
    // new ODE object.
    _ODEi_evolution1 = null;
    System.gc();
  }
// ODE driver classes
  private class _ODE_evolution1 implements EJSODE { /* begin Element Class */

    private ODESolverInterpolator __solver = null;     /* the ODE solver */
    private ODEInterpolatorEventSolver __eventSolver = null; /* the ODE attached event solver */
    private Class<?> __solverClass = null;                  /* the ODE solver class */
    private double[] __state = null;                   /* the ODE state */
    private boolean __ignoreErrors = false;            /* ignore ODE errors flag */
    private boolean __mustInitialize = true;           /* initialization flag */
    private boolean __isEnabled = true;                /* enable/disable flag */
    private boolean __mustUserReinitialize = false;    /* on demand reset flag */
    private boolean __mustReinitialize = true;         /* automatic reset flag */

    _ODE_evolution1() { /* begin constructor */
      // RK4 is the default; setSolverClass replaces it and re-creates the solver.
      __solverClass = RK4.class;
      __instantiateSolver();
      // Registered under "DiffEqns", the name that _getODE, _getEventSolver and _setSolverClass
      // look up.
      mem2_ProjOverCastleWall.this._privateOdesList.put("DiffEqns",this);
    } /* end constructor */

    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

    public void setSolverClass(Class<?> solverClass) { /* begin setSolverClass() */
      __solverClass = solverClass;
      __instantiateSolver();
    } /* end setSolverClass() */

    /**
     * Matching is case-insensitive and by substring, tested in order, so the first branch that
     * matches wins. "runge" and "rk4" both give RK4, a Fehlberg name containing "7" gives
     * Fehlberg78, and a Dormand-Prince name containing "8" gives Dopri853. Returns null for an
     * unknown name or a class that cannot be loaded.
     */
    public String setSolverClass(String solverClassString) { /* begin setSolverClass() */
      String packageName = "org.opensourcephysics.numerics.";
      String myName = solverClassString.trim().toLowerCase();
      String solverName = packageName;
      if (myName.indexOf("euler")>=0) { // Euler or Euler Richardson
        if (myName.indexOf("rich")>=0) solverName += "rk.EulerRichardson";
        else solverName += "rk.Euler";
      } 
      else if (myName.indexOf("verlet")>=0) {               // Velocity Verlet
        solverName += "symplectic.VelocityVerlet";
      } 
      else if (myName.indexOf("runge")>=0) {               // Runge-Kutta-4
        solverName += "rk.RK4";
      }
      else if (myName.indexOf("rk4")>=0) {               // RK4
        solverName += "rk.RK4";
      } 
      else if (myName.indexOf("boga")>=0) { // Bogacki-Shampine
        solverName += "rk.BogackiShampine23";
      } 
      else if (myName.indexOf("cash")>=0) { // Cash-Karp (6)
        solverName += "rk.CashKarp45";
      } 
      else if (myName.indexOf("fehl")>=0) { // Fehlberg 78 or 8
        if (myName.indexOf("7")>=0) solverName += "rk.Fehlberg78";
        else solverName += "rk.Fehlberg8";
      } 
      else if (myName.indexOf("dorm")>=0||myName.indexOf("dopri")>=0) { // Dormand-Prince (5 or 8)
        if (myName.indexOf("8")>=0) solverName += "rk.Dopri853";
        else solverName += "rk.Dopri5";
      } 
      else if (myName.indexOf("radau")>=0) { // 5th order Radau IIA
        solverName += "rk.Radau5";
      } 
      else if (myName.indexOf("qss")>=0) { // Quantized State System order 3
        solverName += "qss.Qss3";
      } 
      else {
        System.err.println("There is no solver with this name " + myName);
        return null;
      }
      try {
        setSolverClass(Class.forName(solverName));
      } 
      catch (Exception exc) {
        exc.printStackTrace();
        return null;
      }
      return solverName;
    } /* end setSolverClass() */

    private void __instantiateSolver() { /* begin instantiateSolver() */
      // The array starts zeroed, so __pushState flags a reinitialization for any non-zero
      // variable.
      __state = new double[5];
      __pushState();
      try {
        Class<?>[] parTypes = new Class<?>[] {ODE.class};
        Object[] parValues = new Object[] {_ODE_evolution1.this};
        // The solver class must declare a constructor taking a single ODE; otherwise the exception
        // is printed and __solver keeps its previous value.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(parTypes).newInstance(parValues);
      }
      catch(Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces initializeSolver on the next step.
      __mustInitialize = true;
    } /* end instantiateSolver() */

    public void setEnabled(boolean _enabled) { /* begin setEnabled() */
       __isEnabled = _enabled;
    } /* end setEnabled() */

    public double getIndependentVariableValue() { /* begin getIndependentVariableValue() */
       return __eventSolver.getIndependentVariableValue();
    } /* end getIndependentVariableValue() */

    public double getInternalStepSize() { /* begin getInternalStepSize() */
       return __eventSolver.getSolver().getInternalStepSize();
    } /* end getInternalStepSize() */

    /**
    * Checks whether the acceleration of the system is independent of the velocity
    * @return true if it is independent
    */
    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }

    public void initializeSolver() { /* begin initializeSolver() */
      // The state is pushed first so the solver starts from the current variables.
      __pushState();
       // E   Initialize the Differential Equations solver
      __eventSolver.removeAllEvents();
      // Events are cleared before initialize(dt), so none carries over from an earlier run.
      __eventSolver.initialize(dt);
      // Define some constants
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      // Tolerances
      __eventSolver.setTolerances(0.001, 0.001);
      // Set so that the first step reinitializes from the pushed state.
      __mustReinitialize = true;
      __mustInitialize = false;
    } /* end initializeSolver() */

    /**
     * The order x, y, vy, vx, t must match getRate and the read-back in __privateStep. Any value
     * that differs from the stored one flags a reinitialization, so changes made outside the
     * solver, such as slider edits or clamping y to 0, restart it from the new state.
     */
    private void __pushState() { /* begin pushState() */
      int i = 0;
      if (__state[i] != x) __mustReinitialize = true;
      __state[i++] = x;
      if (__state[i] != y) __mustReinitialize = true;
      __state[i++] = y;
      if (__state[i] != vy) __mustReinitialize = true;
      __state[i++] = vy;
      if (__state[i] != vx) __mustReinitialize = true;
      __state[i++] = vx;
      if (__state[i] != t) __mustReinitialize = true;
      __state[i++] = t;
    } /* end pushState() */

    public void resetSolver() { /* begin resetSolver() */
       __mustUserReinitialize = true;
    } /* end resetSolver() */

    public void automaticResetSolver() { /* begin automaticResetSolver() */
      __mustReinitialize = true;
    } /* end automaticResetSolver() */

    private void __errorAction() { /* begin errorAction() */
      if (__ignoreErrors) return;
       // E   Perform Error Action
      System.err.println(__eventSolver.getErrorMessage());
      // YES ignores further errors for this ODE, CANCEL pauses, and NO just continues. Every
      // choice ends with a reinitialization on the next step.
      int selected = JOptionPane.showConfirmDialog(
            _view.getComponent(_simulation.getMainWindow()),
            Simulation.getEjsString("ODEError.Continue"),
            Simulation.getEjsString("Error"),
            JOptionPane.YES_NO_CANCEL_OPTION);
      if (selected == JOptionPane.YES_OPTION) {
        __ignoreErrors = true;
      }
      else if (selected == JOptionPane.CANCEL_OPTION) {
        _pause();
      }
      // Reinitialize
      __mustReinitialize = true;
    } /* end errorAction() */

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    private double __privateStep(boolean doMaxIfLast) { /* begin privateStep() */
      // A disabled ODE or a zero dt returns 0 without touching the state.
      if (!__isEnabled) return 0.0;
      if (dt==0.0) return 0.0;
       // E   Evolve the diff. eqn. from t to t+dt
      if (__mustInitialize) initializeSolver();
      // Define some constants
      __eventSolver.setStepSize(dt);
      // Step sizes are set on every step, so a change to dt takes effect at once.
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      // Tolerances
      __eventSolver.setTolerances(0.001, 0.001);
      // The state is pushed before any reinitialization, so the reinitialization uses the latest
      // variable values.
      __pushState();
      // An on-demand reset takes precedence and also clears the automatic flag.
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false; // on demand reset
        __mustReinitialize = false; // automatic reset
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false; // automatic reset
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      double ret = 0.0;
      // Take a step
      ret = doMaxIfLast ? __eventSolver.maxStep() : __eventSolver.step();
      // Update computational variables
      int i = 0;
      // Read back in the same order that __pushState writes.
      x = __state[i++];
      y = __state[i++];
      vy = __state[i++];
      vx = __state[i++];
      t = __state[i++];
      // The error code is checked after the step as well as after a reinitialization.
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return ret;
    } /* end privateStep() */

    public double[] getState() { /* begin getState() */
      return __state;
    } /* end getState() */

    /**
     * Rates follow the state order: dx = vx, dy = vy, dvy = -g, dvx = 0, dt = 1. The local names
     * shadow the model fields, so only the solver's trial state is used.
     */
    public void getRate(double[] state, double[] rate) { /* begin getRate() */
      // Rates from the user algorithm
      rate[rate.length-1] = 0.0; // time rate is always 1, but not necessarily returned
      int i = -1;
      double x = state[++i];
      double y = state[++i];
      double vy = state[++i];
      double vx = state[++i];
      double t = state[++i];
      i = 0;
      rate[i++] = vx;
      rate[i++] = vy;
      rate[i++] = -g;
      rate[i++] = 0;
      rate[i++] = 1.0;
    } /* end getRate() */

  } /* end of Element Class */

  //-----------------------------------------------------------------------
  //  Model Methods
  //-----------------------------------------------------------------------

  // This table contains the private odes added dynamically to the model
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  /**
  * Returns the first ODE with the given name
  * @param name the name of the ODE
  * @return the ODE or null if none has that name
  */
  public EJSODE _getODE(String name) {
    // Hashtable rejects a null key with an exception, so a null name yields null here.
    try {
      return _privateOdesList.get(name);
    } catch (Exception exc) {
      return null;
    }
  }

  /**
  * Returns the ODE event solver for the ODE with given name
  * @param name the name of the ODE
  * @return the ODE solver or null if there is no ODE with that name
  */
  public ODEInterpolatorEventSolver _getEventSolver(String name) {
    try {
      // An unknown name gives a null entry; the resulting exception is caught and null is
      // returned.
      return _privateOdesList.get(name).getEventSolver();
    } catch (Exception exc) {
      return null;
    }
  }

  /**
  * Sets the solver class to use
  * @param name the name of the ODE
  * @param solverClass the solver class
  */
  public void _setSolverClass(String name, Class<?> solverClass) {
    try {
      // An unknown name ends here with a message instead of an exception.
      _privateOdesList.get(name).setSolverClass(solverClass);
    } catch (Exception exc) {
      System.err.println("There is no ODE with this name " + name);
    }
  }

  /**
  * Sets the solver class to use
  * @param name the name of the ODE
  * @param solverClassName the solver class name
  * @return the solver class name or null if a problem happened
  */
  public String _setSolverClass(String name, String solverClassName) {
    if (solverClassName==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      return _privateOdesList.get(name).setSolverClass(solverClassName);
    } catch (Exception exc) {
      System.err.println("There is no ODE with this name " + name);
      return null;
    }
  }

  //-----------------------------------------------------------------------
  //  Variables
  //-----------------------------------------------------------------------

  public double g = 9.8;
  public double t = 0.0;
  public double dt = 0.05;
  public double hangtime;
  public double walldistance;
  public double wallheight;
  /**
   * Field initializers run in order while walldistance, v0, theta and x0 are still 0. So
   * castledistance starts at 10, and vx0, vy0, vx, vy and x start at 0; _resetModel recomputes
   * them.
   */
  public double castledistance = walldistance + 10;
  public double x0;
  public double y0 = 0.001;
  public double v0;
  public double theta;
  public double vx0 = v0 * Math.cos(0.017444444444444446*theta);
  public double vy0 = v0 * Math.sin(0.017444444444444446*theta);
  public double vx = vx0;
  public double vy = vy0;
  public boolean hitimage;
  public double x = x0;
  public double y = y0;

//-----------------------------------------------------------------------
//  Public methods
//-----------------------------------------------------------------------

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.jdoe.source.mem2_ProjOverCastleWall_pkg.mem2_ProjOverCastleWall");
  }

  /**
  * _getModelDirectory
  * @return String
  */
   public static String _getModelDirectory() {
    return "users/jdoe/source/";
  }

  /**
  * _getEjsModel
  * @return String
  */
  public static String _getEjsModel() {
    return "/users/jdoe/source/mem2_ProjOverCastleWall.ejs";
  }

  /**
  * _getEjsAppletDimension
  * @return Dimension
  */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(1000,723);
  }

  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("/users/jdoe/source/CarJump/castle.gif");
    resources.add("/users/jdoe/source/CarJump/castle-tower.gif");
    resources.add("/users/jdoe/source/CarJump/theta-black.gif");
    resources.add("/users/jdoe/source/CarJump/hit.gif");
    return resources;
  }

//-----------------------------------------------------------------------
//  Properties
//-----------------------------------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Valid page names are "Init Page", "DiffEqns" and "FixedRelations"; any other name only prints
   * a warning.
   */
  public void _setPageEnabled(String _pageName,boolean _enabled) {
    int count = 0;
    if("Init Page".equals(_pageName)) {
      count++;
      _isEnabled_initialization1 = _enabled;
    }
    if("DiffEqns".equals(_pageName)) {
      count++;
      _isEnabled_evolution1 = _enabled;
      // Toggling the evolution page forces a solver reinitialization on its next step.
      _automaticResetSolvers();
    }
    if("FixedRelations".equals(_pageName)) {
      count++;
      _isEnabled_constraints1 = _enabled;
    }
    if(count == 0) {
      System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
    }
  }

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  public HtmlPageInfo _getHtmlPageInfo(String _title,LocaleItem _locale) {
    return _getHtmlPageClassInfo(_title,_locale);
  }
  public static void _addHtmlPageInfo(String _title,String _localeString,String _pageTitle,String _url) {
    // A title gets an entry even when the locale string is not recognised and nothing is added to
    // it.
    Set<HtmlPageInfo> details = __htmlPagesMap.get(_title);
    if(details == null) {
      details = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_title,details);
    }
    LocaleItem item = LocaleItem.getLocaleItem(_localeString);
    if(item != null) {
      details.add(new HtmlPageInfo(item,_pageTitle,_url));
    }
  }
  /**
   * An exact locale match wins. Otherwise the default-locale entry is returned, or null if the
   * title is unknown or neither entry exists.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _title,LocaleItem _itemKey) {
    Set<HtmlPageInfo> pageInfos = __htmlPagesMap.get(_title);
    if(pageInfos == null) return null;
    HtmlPageInfo theDefault = null;
    for(HtmlPageInfo info : pageInfos) {
      if(info.getLocaleItem().isDefaultItem()) theDefault = info;
      if(info.getLocaleItem().equals(_itemKey)) {
        return info;
      }
    }
    return theDefault;
  }



//-----------------------------------------------------------------------
//  Main method for standalone execution
//-----------------------------------------------------------------------

  /**
  * _common_initialization
  * @param __arguments String[]
  * @return boolean false if the program has to terminate
  */
  public static boolean _common_initialization(String[] __arguments) {
    String lookAndFeel = null;
    boolean isDecorated = true;
    if(__arguments != null) {
      for(int it=0;it<__arguments.length;it++) {
        // This option takes the next argument as its value; if it is the last argument, it is
        // ignored.
        if(__arguments[it].equals("-_lookAndFeel")) {
          it++;
          if(it<__arguments.length) lookAndFeel = __arguments[it];
        }
        else if(__arguments[it].equals("-_decorateWindows")) {
          // Decoration flags only matter when a look-and-feel is given, and the last flag wins.
          isDecorated = true;
        }
        else if(__arguments[it].equals("-_doNotDecorateWindows")) {
          isDecorated = false;
        }
      }
    }
    if(lookAndFeel!= null) {
      OSPRuntime.setLookAndFeel(isDecorated,lookAndFeel);
    }
    ResourceLoader.addSearchPath("users/jdoe/source/");
    int propertiesPos = 0;
    int osp_ejsPropPos = 0;
    try {
      String osp_ejsProperty = System.getProperty("osp_ejs");
      if(osp_ejsProperty != null) {
        osp_ejsPropPos = 1;
        Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");
        propertiesPos = 1;
      }
    } 
    catch(Exception _exc) {
      propertiesPos = 0;
    }
    try {
      // A missing or non-numeric "screen" property throws and is ignored, leaving the default
      // screen.
      int defaultScreen = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(defaultScreen);
    } 
    catch(Exception _exc) {
    }
    // Sets the library path when the osp_ejs branch did not, including when reading the property
    // failed.
    if(propertiesPos == 0) {
      Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");
    }
    // Add and/or set an html page corresponding to an item
    _addHtmlPageInfo("Shoot over Castle Wall","_default_","Shoot over Castle Wall","./mem2_ProjOverCastleWall_Intro 1.html");
    return true;
  }

  /**
  * main
  * @param __arguments String[]
  */
  public static void main(String[] __arguments) {
    if(!_common_initialization(__arguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new mem2_ProjOverCastleWall(__arguments);
  }

  /**
  * getModelPane
  * @param __arguments String[]
  * @param __frame JFrame
  * @return JComponent
  */
  public static JComponent getModelPane(String[] __arguments, JFrame __frame) {
    if(!_common_initialization(__arguments)) {
      return null;
    }
    mem2_ProjOverCastleWall _model = new mem2_ProjOverCastleWall("drawingFrame",__frame,null,null,__arguments,true);
    // The model is built into the given frame, and its "drawingFrame" component is returned for
    // embedding.
    return (JComponent) _model._getView().getComponent("drawingFrame");
  }

  public double _method_for_wallheightarrow2_x() { 
    return walldistance-14; 
  }

  public double _method_for_wallheightarrow2_sizeY() { 
    return wallheight-1; 
  }

  public double _method_for_walldistarrow_sizeX() { 
    return walldistance-1; 
  }

  /**
   * Arrows are drawn at half the velocity components; for example, vx = 20 gives a length of 10.
   */
  public double _method_for_V0Arrow_sizeX() { 
    return vx0/2; 
  }

  public double _method_for_V0Arrow_sizeY() { 
    return vy0/2; 
  }

  public double _method_for_VxArrow_sizeX() { 
    return vx/2; 
  }

  public double _method_for_VyArrow_sizeY() { 
    return vy/2; 
  }

  public double _method_for_VArrow_sizeX() { 
    return vx/2; 
  }

  public double _method_for_VArrow_sizeY() { 
    return vy/2; 
  }

  /**
   * The hit image is placed 5 past castledistance.
   */
  public double _method_for_hitimage_x() { 
    return castledistance+5; 
  }

  public double _method_for_wallheighttext_x() { 
    return walldistance-12; 
  }

  public double _method_for_wallheighttext_y() { 
    // Places the label at mid-height of the wall.
    return wallheight/2; 
  }

  public double _method_for_walldisttext_x() { 
    return walldistance/2; 
  }

  public void _method_for_resetButton_action() { 
    _reset(); 
  }

  /**
   * Editing v0, theta or the wall values re-runs the initialization, which updates vx0, vy0 and
   * castledistance.
   */
  public void _method_for_v0_action() { 
    _initialize(); 
  }

  public void _method_for_theta_action() { 
    _initialize(); 
  }

  public void _method_for_wallheightvalue_action() { 
    _initialize(); 
  }

  public void _method_for_walldistvalue_action() { 
    _initialize(); 
  }

  public void _method_for_twoStateButton_actionOn() { 
    _play(); 
  }

  public void _method_for_twoStateButton_actionOff() { 
    _pause(); 
  }

  public void _method_for_v0slider_dragaction() { 
    _initialize(); 
  }

  public void _method_for_v0slider_action() { 
    _initialize(); 
  }

  public void _method_for_v0slider2_dragaction() { 
    _initialize(); 
  }

  public void _method_for_v0slider2_action() { 
    _initialize(); 
  }

  public void _method_for_v0slider3_dragaction() { 
    _initialize(); 
  }

  public void _method_for_v0slider3_action() { 
    _initialize(); 
  }

  public void _method_for_v0slider4_dragaction() { 
    _initialize(); 
  }

  public void _method_for_v0slider4_action() { 
    _initialize(); 
  }

  //-----------------------------------------------------------------------
  //  Events
  //-----------------------------------------------------------------------

  /**
  * _initialization1
  */
  public void _initialization1() {
    vx0 = v0 * Math.cos(0.017444444444444446*theta);
    vy0 = v0 * Math.sin(0.017444444444444446*theta);
    // Velocities are copied from the launch values only at t = 0. Edits after launch change vx0,
    // vy0 and their arrow but not the flight.
    if (t==0) {
      vx = vx0;
      vy = vy0;
    }
    // Kept in step with walldistance so the castle hit zone follows the wall.
    castledistance = walldistance + 10;
  }

  /**
  * _constraints1
  */
  public void _constraints1() {
    // Going below the ground clamps y to 0 and pauses; __pushState picks up the change on the next
    // step.
    if (y<0) {y = 0; _pause();}
      // A wall hit is strictly between walldistance-8 and walldistance, below wallheight. For
      // example, walldistance 50 and wallheight 15 pause for 42 < x < 50 with y < 15.
      if (x>(walldistance-8)&&x<walldistance&&y<wallheight) 
    _pause();
    // Cleared on every update, so hitimage is true only while the projectile is inside the castle
    // zone.
    hitimage = false;
      // The castle zone is castledistance < x < castledistance+30 with y < 18; with walldistance
      // 50 that is 60 < x < 90.
      if (x>castledistance&&x<castledistance+30&&y<18) {
    _pause();
    hitimage = true;
     }
  }

}
