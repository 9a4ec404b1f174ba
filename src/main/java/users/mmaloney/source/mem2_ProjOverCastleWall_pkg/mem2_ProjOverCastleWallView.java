/*
 * Builds and runs the Swing window of a projectile simulation: a drawing panel with cliff, wall
 * tower, castle, projectile, trail and velocity arrows, plus a bottom grid of inputs and sliders
 * and a top row of read-outs. The view shares one model object with the simulation and moves
 * values by variable name: propagateValues copies model fields into the control's named variables,
 * and read(name) copies one back. A flag per variable, cleared by blockVariable and set again by
 * read or reset, makes propagateValues skip that variable. Properties given as a variable name or
 * a %...% model call follow the model, and reset reapplies only the fixed ones.
 */
package users.mmaloney.source.mem2_ProjOverCastleWall_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * View built on EjsControl's registry of named variables and elements. It holds 18 boolean flags,
 * one for each model variable that gets a listener in the constructor. All start true, so the
 * first propagateValues pushes every value.
 */
class mem2_ProjOverCastleWallView extends EjsControl implements View {
	/**
	 * The simulation passed in. It is used for translateString lookups and for the playing and
	 * paused states pushed in propagateValues.
	 */
	private mem2_ProjOverCastleWallSimulation _simulation;
	/**
	 * The simulation's model, cast to its concrete type. read and propagateValues access its
	 * public fields directly, and the constructor points the model's _view back at this object.
	 */
	private mem2_ProjOverCastleWall _model;

	// Variables
	private boolean __g_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true,
			__hangtime_canBeChanged__ = true, __walldistance_canBeChanged__ = true, __wallheight_canBeChanged__ = true,
			__castledistance_canBeChanged__ = true, __x0_canBeChanged__ = true, __y0_canBeChanged__ = true,
			__v0_canBeChanged__ = true, __theta_canBeChanged__ = true, __vx0_canBeChanged__ = true,
			__vy0_canBeChanged__ = true, __vx_canBeChanged__ = true, __vy_canBeChanged__ = true,
			__hitimage_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true;

	// Elements
	public Component drawingFrame;
	/**
	 * Set by createControl from the drawingPanel element. Every 2D element created there names
	 * drawingPanel as its parent.
	 */
	public DrawingPanel2D drawingPanel;

	// Element cliff
	public ElementShape cliff;

	// Element castletower
	public ElementImage castletower;

	// Element castle
	public ElementImage castle;

	// Element wallheightarrow2
	public ElementArrow wallheightarrow2;

	// Element ground
	public ElementShape ground;

	// Element walldistarrow
	public ElementArrow walldistarrow;

	// Element trail
	public ElementTrail trail;

	// Element projectile
	public ElementShape projectile;

	// Element V0Arrow
	public ElementArrow V0Arrow;

	// Element VxArrow
	public ElementArrow VxArrow;

	// Element VyArrow
	public ElementArrow VyArrow;

	// Element VArrow
	public ElementArrow VArrow;

	// Element thetaimg
	public ElementImage thetaimg;

	// Element hitimage
	public ElementImage hitimage;

	// Element wallheighttext
	public ElementText wallheighttext;

	// Element walldisttext
	public ElementText walldisttext;

	// Element buttonsPanel
	public JPanel buttonsPanel;

	// Element resetButton
	public JButton resetButton;

	// Element v0Label
	public JLabel v0Label;

	// Element v0
	public JTextField v0;

	// Element thetaLabel
	public JLabel thetaLabel;

	// Element theta
	public JTextField theta;

	// Element wallheight
	public JLabel wallheight;

	// Element wallheightvalue
	public JTextField wallheightvalue;

	// Element walldistance
	public JLabel walldistance;

	// Element walldistvalue
	public JTextField walldistvalue;

	// Element twoStateButton
	public JButton twoStateButton;

	// Element label
	public JLabel label;

	// Element v0slider
	public JSliderDouble v0slider;

	// Element label2
	public JLabel label2;

	// Element v0slider2
	public JSliderDouble v0slider2;

	// Element label3
	public JLabel label3;

	// Element v0slider3
	public JSliderDouble v0slider3;

	// Element label32
	public JLabel label32;

	// Element v0slider4
	public JSliderDouble v0slider4;

	// Element panel
	public JPanel panel;

	// Element time
	public JLabel time;

	// Element timeValue
	public JTextField timeValue;

	// Element xlabel
	public JLabel xlabel;

	// Element xpos
	public JTextField xpos;

	// Element ylabel
	public JLabel ylabel;

	// Element ypos
	public JTextField ypos;

	// Element Vxlabel
	public JLabel Vxlabel;

	// Element vxvalue
	public JTextField vxvalue;

	// Element vylabel
	public JLabel vylabel;

	// Element vyvalue
	public JTextField vyvalue;

	/**
	 * The order of steps matters. The model is reset before initialize and the first update. The
	 * elements are built before the menu entries and the second update. Simulation updating is
	 * switched back on before the listeners are added. The frame name and frame go unchanged to
	 * EjsControl.
	 */
	public mem2_ProjOverCastleWallView(mem2_ProjOverCastleWallSimulation _simulation, String _frameName, Frame _frame) {
		super(_simulation, _frameName, _frame);
		this._simulation = _simulation;
		// The cast throws ClassCastException if the simulation's model is of another class, so
		// this view pairs only with this model type.
		_model = (mem2_ProjOverCastleWall) _simulation.getModel();
		// The model keeps a reference back to this view, set before any reset or update runs.
		_model._view = this;
		// Link the view and the simulation to this object so it can access vars
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);

		// Reset variables to default values
		_model._resetModel();
		initialize();
		// Simulation updating stays off while the view is being built. It is switched back on only
		// after the second update.
		setUpdateSimulation(false);
		try {
			// When jnlp.codebase is not set, getProperty returns null and the URL constructor
			// throws. The empty catch then leaves the codebase as it was, and a malformed value is
			// handled the same way.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
		}
		// This update runs before createControl, so no elements exist yet.
		update();
		// Swing components belong on the event dispatch thread. When already on it, createControl
		// runs directly; otherwise invokeAndWait blocks the calling thread until createControl has
		// returned before construction goes on.
		if (SwingUtilities.isEventDispatchThread())
			createControl();
		else
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException exc) {
				// An exception thrown inside createControl arrives wrapped here; it is printed and
				// construction continues.
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				// An interrupt while waiting is likewise only printed, and the constructor carries
				// on.
				exc.printStackTrace();
			}
		// Menu entries are added only after createControl has run, so the elements they refer to
		// exist.
		addElementsMenuEntries();
		// The second update, now run with every element built.
		update();
		// Turned back on before the listeners are registered.
		setUpdateSimulation(true);

		// Apply the listeners
		addListener("g", "apply(\"g\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("hangtime", "apply(\"hangtime\")");
		addListener("walldistance", "apply(\"walldistance\")");
		addListener("wallheight", "apply(\"wallheight\")");
		addListener("castledistance", "apply(\"castledistance\")");
		addListener("x0", "apply(\"x0\")");
		addListener("y0", "apply(\"y0\")");
		addListener("v0", "apply(\"v0\")");
		addListener("theta", "apply(\"theta\")");
		addListener("vx0", "apply(\"vx0\")");
		addListener("vy0", "apply(\"vy0\")");
		addListener("vx", "apply(\"vx\")");
		addListener("vy", "apply(\"vy\")");
		addListener("hitimage", "apply(\"hitimage\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
	}

	/**
	 * The no-argument form does nothing; in this class values come back only through read(String)
	 * below.
	 */
	public void read() {
	} // Satisfy the View interface

	/**
	 * Copies the control's current value of one named variable into the matching model field, then
	 * sets that variable's flag back to true. The tests are separate ifs, but the names are
	 * distinct, so at most one matches. An unknown name changes nothing, and a null name matches
	 * nothing because equals is called on the literal.
	 */
	public void read(String _name) {
		// Read the variables
		if ("g".equals(_name)) {
			// Setting the flag right after the copy lets propagateValues push g again, which ends
			// any block set by blockVariable("g").
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("hangtime".equals(_name)) {
			_model.hangtime = getDouble("hangtime");
			__hangtime_canBeChanged__ = true;
		}
		// walldistance is also bound to castletower's x, to walldistvalue and to v0slider4, so all
		// three read this same variable.
		if ("walldistance".equals(_name)) {
			_model.walldistance = getDouble("walldistance");
			__walldistance_canBeChanged__ = true;
		}
		// wallheight is shared by castletower's y, wallheightvalue and v0slider3.
		if ("wallheight".equals(_name)) {
			_model.wallheight = getDouble("wallheight");
			__wallheight_canBeChanged__ = true;
		}
		// castledistance sets the castle image's x position.
		if ("castledistance".equals(_name)) {
			_model.castledistance = getDouble("castledistance");
			__castledistance_canBeChanged__ = true;
		}
		// x0 and y0 position V0Arrow, and y0 also sets the cliff's height.
		if ("x0".equals(_name)) {
			_model.x0 = getDouble("x0");
			__x0_canBeChanged__ = true;
		}
		if ("y0".equals(_name)) {
			_model.y0 = getDouble("y0");
			__y0_canBeChanged__ = true;
		}
		// v0 is bound to both the v0 field and v0slider.
		if ("v0".equals(_name)) {
			_model.v0 = getDouble("v0");
			__v0_canBeChanged__ = true;
		}
		// theta is bound to both the theta field and v0slider2.
		if ("theta".equals(_name)) {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("vx0".equals(_name)) {
			_model.vx0 = getDouble("vx0");
			__vx0_canBeChanged__ = true;
		}
		if ("vy0".equals(_name)) {
			_model.vy0 = getDouble("vy0");
			__vy0_canBeChanged__ = true;
		}
		// vx and vy feed the vxvalue and vyvalue read-outs.
		if ("vx".equals(_name)) {
			_model.vx = getDouble("vx");
			__vx_canBeChanged__ = true;
		}
		if ("vy".equals(_name)) {
			_model.vy = getDouble("vy");
			__vy_canBeChanged__ = true;
		}
		if ("hitimage".equals(_name)) {
			// hitimage is the only boolean variable, so it is fetched with getBoolean. It controls
			// whether the hitimage element is visible.
			_model.hitimage = getBoolean("hitimage");
			__hitimage_canBeChanged__ = true;
		}
		// x and y position the projectile and the three velocity arrows at it, feed the trail, and
		// show in xpos and ypos.
		if ("x".equals(_name)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_name)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes the model's current values into the control's named variables, skipping each variable
	 * whose flag blockVariable has cleared.
	 */
	@Override
	public void propagateValues() {
		// The playing and paused states come from the simulation rather than the model and have no
		// flags, so they are pushed on every pass. twoStateButton is bound to _isPaused.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Set the value of the variables
		if (__g_canBeChanged__)
			setValue("g", _model.g);
		// Each variable follows the pattern shown for g: while blocked, the control keeps its own
		// value. For example, after blockVariable("t"), t is not pushed from the model until
		// read("t") or reset sets the flag again.
		if (__t_canBeChanged__)
			setValue("t", _model.t);
		if (__dt_canBeChanged__)
			setValue("dt", _model.dt);
		if (__hangtime_canBeChanged__)
			setValue("hangtime", _model.hangtime);
		if (__walldistance_canBeChanged__)
			setValue("walldistance", _model.walldistance);
		if (__wallheight_canBeChanged__)
			setValue("wallheight", _model.wallheight);
		if (__castledistance_canBeChanged__)
			setValue("castledistance", _model.castledistance);
		if (__x0_canBeChanged__)
			setValue("x0", _model.x0);
		if (__y0_canBeChanged__)
			setValue("y0", _model.y0);
		if (__v0_canBeChanged__)
			setValue("v0", _model.v0);
		if (__theta_canBeChanged__)
			setValue("theta", _model.theta);
		if (__vx0_canBeChanged__)
			setValue("vx0", _model.vx0);
		if (__vy0_canBeChanged__)
			setValue("vy0", _model.vy0);
		if (__vx_canBeChanged__)
			setValue("vx", _model.vx);
		if (__vy_canBeChanged__)
			setValue("vy", _model.vy);
		// A blocked hitimage leaves the hit image's visibility as the control last had it.
		if (__hitimage_canBeChanged__)
			setValue("hitimage", _model.hitimage);
		if (__x_canBeChanged__)
			setValue("x", _model.x);
		if (__y_canBeChanged__)
			setValue("y", _model.y);
	}

	/**
	 * Clears the flag of the named variable so propagateValues stops pushing it. The block holds
	 * until read(name) or reset sets the flag again. Calling it twice is the same as calling it
	 * once, and unknown or null names change nothing.
	 */
	public void blockVariable(String _name) {
		// Set the variables that are being blocked momentarily
		if ("g".equals(_name))
			__g_canBeChanged__ = false;
		if ("t".equals(_name))
			__t_canBeChanged__ = false;
		if ("dt".equals(_name))
			__dt_canBeChanged__ = false;
		if ("hangtime".equals(_name))
			__hangtime_canBeChanged__ = false;
		if ("walldistance".equals(_name))
			__walldistance_canBeChanged__ = false;
		if ("wallheight".equals(_name))
			__wallheight_canBeChanged__ = false;
		if ("castledistance".equals(_name))
			__castledistance_canBeChanged__ = false;
		if ("x0".equals(_name))
			__x0_canBeChanged__ = false;
		if ("y0".equals(_name))
			__y0_canBeChanged__ = false;
		// For example, after blockVariable("v0"), propagateValues leaves v0 untouched in the
		// control. A later read("v0") copies the control's v0 into the model and lifts the block.
		if ("v0".equals(_name))
			__v0_canBeChanged__ = false;
		if ("theta".equals(_name))
			__theta_canBeChanged__ = false;
		if ("vx0".equals(_name))
			__vx0_canBeChanged__ = false;
		if ("vy0".equals(_name))
			__vy0_canBeChanged__ = false;
		if ("vx".equals(_name))
			__vx_canBeChanged__ = false;
		if ("vy".equals(_name))
			__vy_canBeChanged__ = false;
		if ("hitimage".equals(_name))
			__hitimage_canBeChanged__ = false;
		if ("x".equals(_name))
			__x_canBeChanged__ = false;
		if ("y".equals(_name))
			__y_canBeChanged__ = false;
	}

	/**
	 * Runs on the event dispatch thread via the constructor. Each addElement call registers a new
	 * control under a name, the chained setProperty calls configure it, and getObject returns the
	 * component stored in the matching field. reset later finds the same elements by these names.
	 * Each element after the first sets _ejs_SecondAction_ to updateAfterModelAction().
	 */
	private void createControl() {
		// A hidden 100 by 100 frame registered as _TOP_SECRET_. No field keeps it, and reset does
		// not touch it.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
				.setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Main window with border layout: drawingPanel goes in the center, buttonsPanel in the
		// south and panel in the north. Closing it calls the model's _onExit. Title and size go
		// through translateString with the quoted text as default, so unless a translation changes
		// it the window opens at 1000 by 700 at location 0,0.
		drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true")
				.setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true")
				.setProperty("title", _simulation.translateString("View.drawingFrame.title",
						"\"Projectile Motion\""))
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0")
				.setProperty("size",
						_simulation.translateString("View.drawingFrame.size",
								"\"1000,700\""))
				.getObject();
		// Fixed world window with autoscale off: x from -3 to 230 and y from -6 to 120, a span of
		// 233 by 126. square is false, so the two axes are scaled independently to fill the panel.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "drawingFrame").setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false").setProperty("minimumX", "-3").setProperty("maximumX", "230")
				.setProperty("minimumY", "-6").setProperty("maximumY", "120").setProperty("square", "false")
				.setProperty("xMarginPercentage", "5").setProperty("yMarginPercentage", "5")
				.setProperty("aliasing", "true").setProperty("background", "0,128,255").getObject();
		// Gray rectangle anchored by its bottom middle at the origin, 4 wide and y0 tall. It spans
		// x from -2 to 2 and rises to y0; with y0 = 20 its top is at y = 20.
		cliff = (ElementShape) addElement(new ControlShape2D(), "cliff")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "4").setProperty("sizeY", "y0")
				.setProperty("enabledPosition", "true").setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "SOUTH").setProperty("fillColor", "GRAY").getObject();
		// Anchored by its north-east corner at (walldistance, wallheight), so the image reaches 8
		// to the left and 100 down from the wall top. With walldistance = 100 and wallheight = 30
		// it covers x 92 to 100 and y -70 to 30. Any height up to v0slider3's 60 leaves its bottom
		// below y = 0.
		castletower = (ElementImage) addElement(new ControlImage2D(), "castletower")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "walldistance").setProperty("y", "wallheight").setProperty("sizeX", "8")
				.setProperty("sizeY", "100")
				.setProperty("imageFile",
						_simulation.translateString("View.castletower.imageFile",
								"\"./CarJump/castle-tower.gif\""))
				.setProperty("elementposition", "NORTH_EAST").getObject();
		// Anchored by its south-west corner at (castledistance, 0), so the castle stands on the
		// line y = 0 and spans 30 to the right and 20 up.
		castle = (ElementImage) addElement(new ControlImage2D(), "castle")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "castledistance").setProperty("y", "0").setProperty("sizeX", "30")
				.setProperty("sizeY", "20")
				.setProperty("imageFile",
						_simulation.translateString("View.castle.imageFile",
								"\"./CarJump/castle.gif\""))
				.setProperty("elementposition", "SOUTH_WEST").getObject();
		// Vertical arrow starting at y = 0. Its x and its length come from model methods evaluated
		// through the %...% expressions.
		wallheightarrow2 = (ElementArrow) addElement(new ControlArrow2D(), "wallheightarrow2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_wallheightarrow2_x()%").setProperty("y", "0")
				.setProperty("sizeY", "%_model._method_for_wallheightarrow2_sizeY()%").setProperty("style", "ARROW")
				.setProperty("elementposition", "NORTH_EAST").setProperty("lineColor", "black")
				.setProperty("fillColor", "black").setProperty("lineWidth", "3").getObject();
		// Orange strip anchored by its north-west corner at (-4, 0), spanning x from -4 to 296 and
		// y from -10 to 0. That covers the whole visible x range of -3 to 230 and the lower limit
		// of -6, so the band of the view below y = 0 shows ground.
		ground = (ElementShape) addElement(new ControlShape2D(), "ground")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "-4").setProperty("y", "0").setProperty("sizeX", "300").setProperty("sizeY", "10")
				.setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH_WEST")
				.setProperty("lineColor", "ORANGE").setProperty("fillColor", "ORANGE").getObject();
		// Horizontal arrow 2 units below y = 0, starting at x = 0 with a length from a model
		// method; sizeY 0 keeps it flat.
		walldistarrow = (ElementArrow) addElement(new ControlArrow2D(), "walldistarrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "0").setProperty("y", "-2")
				.setProperty("sizeX", "%_model._method_for_walldistarrow_sizeX()%").setProperty("sizeY", "0")
				.setProperty("style", "ARROW").setProperty("elementposition", "NORTH_EAST")
				.setProperty("lineColor", "black").setProperty("fillColor", "black").setProperty("lineWidth", "3")
				.getObject();
		// Trace of the projectile's path, fed by the x and y variables.
		trail = (ElementTrail) addElement(new ControlTrail2D(), "trail")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("inputX", "x").setProperty("inputY", "y").setProperty("norepeat", "true")
				.setProperty("lineColor", "200,220,208").getObject();
		// A 1.4 by 1.4 shape centered on (x, y), the projectile's current position.
		projectile = (ElementShape) addElement(new ControlShape2D(), "projectile")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "1.4").setProperty("sizeY", "1.4")
				.setProperty("elementposition", "CENTERED").setProperty("fillColor", "DARKGRAY").getObject();
		// Starts at (x0, y0) and points along components given by two model methods. It is magenta
		// like the v0 field and v0slider.
		V0Arrow = (ElementArrow) addElement(new ControlArrow2D(), "V0Arrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "x0").setProperty("y", "y0")
				.setProperty("sizeX", "%_model._method_for_V0Arrow_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_V0Arrow_sizeY()%").setProperty("enabledPosition", "true")
				.setProperty("enabledSize", "true").setProperty("style", "ARROW").setProperty("lineColor", "MAGENTA")
				.setProperty("fillColor", "MAGENTA").setProperty("lineWidth", "3").getObject();
		// Drawn from the projectile's position with sizeY 0, so only the horizontal component from
		// the model method shows. Its blue sets it apart from the red VyArrow.
		VxArrow = (ElementArrow) addElement(new ControlArrow2D(), "VxArrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "x").setProperty("y", "y")
				.setProperty("sizeX", "%_model._method_for_VxArrow_sizeX()%").setProperty("sizeY", "0")
				.setProperty("enabledPosition", "true").setProperty("enabledSize", "true").setProperty("style", "ARROW")
				.setProperty("lineColor", "BLUE").setProperty("fillColor", "BLUE").setProperty("lineWidth", "2")
				.getObject();
		// Vertical counterpart of VxArrow: sizeX is 0 and the length comes from a model method,
		// drawn in red like the vyvalue read-out.
		VyArrow = (ElementArrow) addElement(new ControlArrow2D(), "VyArrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "0")
				.setProperty("sizeY", "%_model._method_for_VyArrow_sizeY()%").setProperty("enabledPosition", "true")
				.setProperty("enabledSize", "true").setProperty("style", "ARROW").setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED").setProperty("lineWidth", "2").getObject();
		// Full velocity arrow at the projectile, with both components from model methods; its
		// magenta matches V0Arrow.
		VArrow = (ElementArrow) addElement(new ControlArrow2D(), "VArrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_VArrow_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_VArrow_sizeY()%").setProperty("enabledPosition", "true")
				.setProperty("enabledSize", "true").setProperty("style", "ARROW").setProperty("lineColor", "MAGENTA")
				.setProperty("fillColor", "MAGENTA").setProperty("lineWidth", "2").getObject();
		// Fixed image with no elementposition set, placed at (3, 1.5) and sized 4 by 3, with no
		// property bound to the model.
		thetaimg = (ElementImage) addElement(new ControlImage2D(), "thetaimg")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "3").setProperty("y", "1.5").setProperty("sizeX", "4").setProperty("sizeY", "3")
				.setProperty("imageFile",
						_simulation.translateString("View.thetaimg.imageFile",
								"\"./CarJump/theta-black.gif\""))
				.getObject();
		// Shown only while the model's hitimage flag is true. Its x comes from a model method, and
		// the south-west anchor at y = 10 makes it span y 10 to 20 and 14 units to the right.
		hitimage = (ElementImage) addElement(new ControlImage2D(), "hitimage")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_hitimage_x()%").setProperty("y", "10").setProperty("sizeX", "14")
				.setProperty("sizeY", "10").setProperty("visible", "hitimage")
				.setProperty("imageFile",
						_simulation.translateString("View.hitimage.imageFile",
								"\"./CarJump/hit.gif\""))
				.setProperty("elementposition", "SOUTH_WEST").getObject();
		// Text whose two coordinates both come from model methods, 8 by 2.5 in size.
		wallheighttext = (ElementText) addElement(new ControlText2D(), "wallheighttext")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_wallheighttext_x()%")
				.setProperty("y", "%_model._method_for_wallheighttext_y()%").setProperty("sizeX", "8")
				.setProperty("sizeY", "2.5").setProperty("transformation", "90")
				.setProperty("text",
						_simulation.translateString("View.wallheighttext.text",
								"\"height\""))
				.setProperty("lineWidth", "0").getObject();
		// Sits at y = -4, below walldistarrow at -2 and inside the ground strip; its x comes from
		// a model method.
		walldisttext = (ElementText) addElement(new ControlText2D(), "walldisttext")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_walldisttext_x()%").setProperty("y", "-4")
				.setProperty("sizeX", "12").setProperty("sizeY", "2")
				.setProperty("text",
						_simulation.translateString("View.walldisttext.text",
								"\"range\""))
				.setProperty("font", "Trebuchet MS,PLAIN,10").setProperty("lineColor", "BLACK")
				.setProperty("fillColor", "BLACK").setProperty("lineWidth", "0").getObject();
		// GRID:0,9,0,0 is read as 0 rows, 9 columns and no gaps, so rows are added as needed. The
		// 18 children below fill two rows. The first holds the reset button and four label-field
		// pairs; the second holds the two-state button and four label-slider pairs.
		buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
				.setProperty("parent", "drawingFrame").setProperty("layout", "GRID:0,9,0,0")
				.setProperty("borderType", "LOWERED_ETCHED").getObject();
		// Button labelled through translateString; its action calls the model's reset-button
		// method.
		resetButton = (JButton) addElement(new ControlButton(), "resetButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text",
						_simulation.translateString("View.resetButton.text", "\"Reload\""))
				.setProperty("action", "_model._method_for_resetButton_action()").getObject();
		v0Label = (JLabel) addElement(new ControlLabel(), "v0Label")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text", _simulation.translateString("View.v0Label.text", "\" initial \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// Editable field bound to v0. The format " 0 m/s", read as a decimal pattern, rounds to a
		// whole number, so 12.6 shows as 13 m/s. Its action calls a model method.
		v0 = (JTextField) addElement(new ControlParsedNumberField(), "v0")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("variable", "v0")
				.setProperty("format",
						_simulation.translateString("View.v0.format",
								"\" 0 m/s\""))
				.setProperty("editable", "true").setProperty("action", "_model._method_for_v0_action()")
				.setProperty("background", "MAGENTA").setProperty("foreground", "WHITE")
				.setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		thetaLabel = (JLabel) addElement(new ControlLabel(), "thetaLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text", _simulation.translateString("View.thetaLabel.text", "\"launch \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// Editable field for theta in whole degrees, so 44.7 shows as 45 deg. v0slider2 is bound
		// to the same variable.
		theta = (JTextField) addElement(new ControlParsedNumberField(), "theta")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("variable", "theta")
				.setProperty("format",
						_simulation.translateString("View.theta.format",
								"\" 0 deg\""))
				.setProperty("editable", "true").setProperty("action", "_model._method_for_theta_action()")
				.setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		wallheight = (JLabel) addElement(new ControlLabel(), "wallheight")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text", _simulation.translateString("View.wallheight.text", "\"wall \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// Edits wallheight in whole metres; v0slider3 is bound to the same variable.
		wallheightvalue = (JTextField) addElement(new ControlParsedNumberField(),
				"wallheightvalue")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
						.setProperty("parent", "buttonsPanel").setProperty("variable", "wallheight")
						.setProperty("format",
								_simulation.translateString("View.wallheightvalue.format",
										"\" 0 m\""))
						.setProperty("editable", "true")
						.setProperty("action", "_model._method_for_wallheightvalue_action()")
						.setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		walldistance = (JLabel) addElement(new ControlLabel(), "walldistance")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text", _simulation.translateString("View.walldistance.text", "\"wall \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// Edits walldistance in whole metres; v0slider4 is bound to the same variable.
		walldistvalue = (JTextField) addElement(new ControlParsedNumberField(),
				"walldistvalue")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
						.setProperty("parent", "buttonsPanel").setProperty("variable", "walldistance")
						.setProperty("format",
								_simulation.translateString("View.walldistvalue.format",
										"\" 0 m\""))
						.setProperty("editable", "true")
						.setProperty("action", "_model._method_for_walldistvalue_action()")
						.setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// Its state is bound to _isPaused, which propagateValues refreshes from the simulation on
		// every pass. The on and off states show Shoot and Pause and call two separate model
		// methods.
		twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("variable", "_isPaused")
				.setProperty("textOn",
						_simulation.translateString("View.twoStateButton.textOn",
								"\"Shoot\""))
				.setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
				.setProperty("textOff",
						_simulation.translateString("View.twoStateButton.textOff",
								"\"Pause\""))
				.setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()").getObject();
		label = (JLabel) addElement(new ControlLabel(), "label")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text",
						_simulation.translateString("View.label.text",
								"\"velocity (m/s) \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// Slider over v0 from 0 to 50; 51 ticks spread over that range fall 1 m/s apart.
		// dragaction and action call two separate model methods.
		v0slider = (JSliderDouble) addElement(new ControlSlider(), "v0slider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("variable", "v0").setProperty("minimum", "0").setProperty("maximum", "50")
				.setProperty("ticks", "51").setProperty("closest", "true")
				.setProperty("dragaction", "_model._method_for_v0slider_dragaction()")
				.setProperty("action", "_model._method_for_v0slider_action()").setProperty("background", "MAGENTA")
				.setProperty("foreground", "MAGENTA").getObject();
		label2 = (JLabel) addElement(new ControlLabel(), "label2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text",
						_simulation.translateString("View.label2.text",
								"\"angle $\\theta$ (deg)\""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// theta from 0 to 90 with 91 ticks, one per degree.
		v0slider2 = (JSliderDouble) addElement(new ControlSlider(), "v0slider2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("variable", "theta").setProperty("minimum", "0.0").setProperty("maximum", "90")
				.setProperty("ticks", "91").setProperty("closest", "true")
				.setProperty("dragaction", "_model._method_for_v0slider2_dragaction()")
				.setProperty("action", "_model._method_for_v0slider2_action()").setProperty("background", "WHITE")
				.setProperty("foreground", "WHITE").getObject();
		label3 = (JLabel) addElement(new ControlLabel(), "label3")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text",
						_simulation.translateString("View.label3.text",
								"\"height (m)\""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// wallheight from 0 to 60 with 61 ticks, 1 m apart.
		v0slider3 = (JSliderDouble) addElement(new ControlSlider(), "v0slider3")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("variable", "wallheight").setProperty("minimum", "0.0").setProperty("maximum", "60")
				.setProperty("ticks", "61").setProperty("closest", "true")
				.setProperty("dragaction", "_model._method_for_v0slider3_dragaction()")
				.setProperty("action", "_model._method_for_v0slider3_action()").setProperty("background", "WHITE")
				.setProperty("foreground", "WHITE").getObject();
		label32 = (JLabel) addElement(new ControlLabel(), "label32")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("text",
						_simulation.translateString("View.label32.text",
								"\"range (m) \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		// walldistance from 50 to 150: 101 ticks over the 100 m span fall 1 m apart.
		v0slider4 = (JSliderDouble) addElement(new ControlSlider(), "v0slider4")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
				.setProperty("variable", "walldistance").setProperty("minimum", "50").setProperty("maximum", "150")
				.setProperty("ticks", "101").setProperty("closest", "true")
				.setProperty("dragaction", "_model._method_for_v0slider4_dragaction()")
				.setProperty("action", "_model._method_for_v0slider4_action()").setProperty("background", "WHITE")
				.setProperty("foreground", "WHITE").getObject();
		// Top read-out row. GRID:0,10,0,0 gives 10 columns, and the ten children, five label-field
		// pairs for t, x, y, vx and vy, fill exactly one row.
		panel = (JPanel) addElement(new ControlPanel(), "panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north")
				.setProperty("parent", "drawingFrame").setProperty("layout", "GRID:0,10,0,0")
				.setProperty("background", "YELLOW").getObject();
		time = (JLabel) addElement(new ControlLabel(), "time")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("text",
						_simulation.translateString("View.time.text",
								"\"t: \""))
				.setProperty("alignment", "RIGHT").getObject();
		// Read-only field for t. The pattern "0.00 s" keeps two decimals, so 1.236 shows as 1.24
		// s.
		timeValue = (JTextField) addElement(new ControlParsedNumberField(),
				"timeValue")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
						.setProperty("variable", "t")
						.setProperty("format",
								_simulation.translateString("View.timeValue.format",
										"\"0.00 s\""))
						.setProperty("editable", "false").setProperty("foreground", "BLACK").getObject();
		xlabel = (JLabel) addElement(new ControlLabel(), "xlabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("text",
						_simulation.translateString("View.xlabel.text",
								"\"x: \""))
				.setProperty("alignment", "RIGHT").getObject();
		// Read-only; ypos below uses the same two-decimal metre format.
		xpos = (JTextField) addElement(new ControlParsedNumberField(), "xpos")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("variable", "x")
				.setProperty("format",
						_simulation.translateString("View.xpos.format",
								"\"0.00 m\""))
				.setProperty("editable", "false").setProperty("foreground", "BLACK").getObject();
		ylabel = (JLabel) addElement(new ControlLabel(), "ylabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("text",
						_simulation.translateString("View.ylabel.text",
								"\"y: \""))
				.setProperty("alignment", "RIGHT").getObject();
		ypos = (JTextField) addElement(new ControlParsedNumberField(), "ypos")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("variable", "y")
				.setProperty("format",
						_simulation.translateString("View.ypos.format",
								"\"0.00 m\""))
				.setProperty("editable", "false").setProperty("foreground", "BLACK").getObject();
		Vxlabel = (JLabel) addElement(new ControlLabel(), "Vxlabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("text",
						_simulation.translateString("View.Vxlabel.text",
								"\"vx: \""))
				.setProperty("alignment", "RIGHT").getObject();
		// Read-only with one decimal, so vx = -3.46 shows as -3.5 m/s. Its background repeats the
		// drawing panel's 0,128,255.
		vxvalue = (JTextField) addElement(new ControlParsedNumberField(), "vxvalue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("variable", "vx")
				.setProperty("format",
						_simulation.translateString("View.vxvalue.format",
								"\"0.0 m/s\""))
				.setProperty("editable", "false").setProperty("background", "0,128,255").setProperty("foreground", "WHITE")
				.setProperty("font", "Trebuchet MS,BOLD,14").getObject();
		vylabel = (JLabel) addElement(new ControlLabel(), "vylabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("text",
						_simulation.translateString("View.vylabel.text",
								"\"vy: \""))
				.setProperty("alignment", "RIGHT").getObject();
		// Read-only vy with a red background matching VyArrow's red line.
		vyvalue = (JTextField) addElement(new ControlParsedNumberField(), "vyvalue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
				.setProperty("variable", "vy")
				.setProperty("format",
						_simulation.translateString("View.vyvalue.format",
								"\"0.0 m/s\""))
				.setProperty("editable", "false").setProperty("background", "RED").setProperty("foreground", "WHITE")
				.setProperty("font", "Trebuchet MS,BOLD,14").getObject();
	}

	/**
	 * Reapplies fixed properties from createControl, such as colors, sizes, texts, formats and
	 * slider ranges. It then sets all 18 flags back to true and hands over to EjsControl's reset.
	 * Properties bound to variables or %...% expressions are left out, since they follow the
	 * model.
	 */
	@Override
	public void reset() {
		// Only title and visible are set again here; size, location, layout and exit handling stay
		// as createControl left them.
		getElement("drawingFrame")
				.setProperty("title",
						_simulation.translateString("View.drawingFrame.title",
								"\"Projectile Motion\""))
				.setProperty("visible", "true");
		getElement("drawingPanel").setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false").setProperty("minimumX", "-3").setProperty("maximumX", "230")
				.setProperty("minimumY", "-6").setProperty("maximumY", "120").setProperty("square", "false")
				.setProperty("xMarginPercentage", "5").setProperty("yMarginPercentage", "5")
				.setProperty("aliasing", "true").setProperty("background", "0,128,255");
		// sizeY is absent because it is bound to y0.
		getElement("cliff").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "4")
				.setProperty("enabledPosition", "true").setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "SOUTH").setProperty("fillColor", "GRAY");
		// x and y are absent because they are bound to walldistance and wallheight.
		getElement("castletower").setProperty("sizeX", "8").setProperty("sizeY", "100")
				.setProperty("imageFile",
						_simulation.translateString("View.castletower.imageFile",
								"\"./CarJump/castle-tower.gif\""))
				.setProperty("elementposition", "NORTH_EAST");
		// x is absent because it is bound to castledistance.
		getElement("castle").setProperty("y", "0").setProperty("sizeX", "30")
				.setProperty("sizeY", "20")
				.setProperty("imageFile",
						_simulation.translateString("View.castle.imageFile",
								"\"./CarJump/castle.gif\""))
				.setProperty("elementposition", "SOUTH_WEST");
		getElement("wallheightarrow2").setProperty("y", "0").setProperty("style", "ARROW")
				.setProperty("elementposition", "NORTH_EAST").setProperty("lineColor", "black")
				.setProperty("fillColor", "black").setProperty("lineWidth", "3");
		getElement("ground").setProperty("x", "-4").setProperty("y", "0").setProperty("sizeX", "300")
				.setProperty("sizeY", "10").setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH_WEST")
				.setProperty("lineColor", "ORANGE").setProperty("fillColor", "ORANGE");
		getElement("walldistarrow").setProperty("x", "0").setProperty("y", "-2")
				.setProperty("sizeY", "0").setProperty("style", "ARROW").setProperty("elementposition", "NORTH_EAST")
				.setProperty("lineColor", "black").setProperty("fillColor", "black").setProperty("lineWidth", "3");
		// Only norepeat and color are reapplied; inputX and inputY stay bound to x and y.
		getElement("trail").setProperty("norepeat", "true").setProperty("lineColor", "200,220,208");
		getElement("projectile").setProperty("sizeX", "1.4").setProperty("sizeY", "1.4")
				.setProperty("elementposition", "CENTERED").setProperty("fillColor", "DARKGRAY");
		getElement("V0Arrow").setProperty("enabledPosition", "true")
				.setProperty("enabledSize", "true").setProperty("style", "ARROW").setProperty("lineColor", "MAGENTA")
				.setProperty("fillColor", "MAGENTA").setProperty("lineWidth", "3");
		getElement("VxArrow").setProperty("sizeY", "0").setProperty("enabledPosition", "true")
				.setProperty("enabledSize", "true").setProperty("style", "ARROW").setProperty("lineColor", "BLUE")
				.setProperty("fillColor", "BLUE").setProperty("lineWidth", "2");
		getElement("VyArrow").setProperty("sizeX", "0").setProperty("enabledPosition", "true")
				.setProperty("enabledSize", "true").setProperty("style", "ARROW").setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED").setProperty("lineWidth", "2");
		getElement("VArrow").setProperty("enabledPosition", "true").setProperty("enabledSize", "true")
				.setProperty("style", "ARROW").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA")
				.setProperty("lineWidth", "2");
		getElement("thetaimg").setProperty("x", "3").setProperty("y", "1.5").setProperty("sizeX", "4")
				.setProperty("sizeY", "3")
				.setProperty("imageFile",
						_simulation.translateString("View.thetaimg.imageFile",
								"\"./CarJump/theta-black.gif\""));
		getElement("hitimage").setProperty("y", "10").setProperty("sizeX", "14")
				.setProperty("sizeY", "10")
				.setProperty("imageFile",
						_simulation.translateString("View.hitimage.imageFile",
								"\"./CarJump/hit.gif\""))
				.setProperty("elementposition", "SOUTH_WEST");
		getElement("wallheighttext").setProperty("sizeX", "8").setProperty("sizeY", "2.5")
				.setProperty("transformation", "90")
				.setProperty("text",
						_simulation.translateString("View.wallheighttext.text",
								"\"height\""))
				.setProperty("lineWidth", "0");
		getElement("walldisttext").setProperty("y", "-4").setProperty("sizeX", "12")
				.setProperty("sizeY", "2")
				.setProperty("text",
						_simulation.translateString("View.walldisttext.text",
								"\"range\""))
				.setProperty("font", "Trebuchet MS,PLAIN,10").setProperty("lineColor", "BLACK")
				.setProperty("fillColor", "BLACK").setProperty("lineWidth", "0");
		// Only the border is reapplied; the grid layout and parent stay as createControl set them.
		getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("resetButton")
				.setProperty("text",
						_simulation.translateString("View.resetButton.text",
								"\"Reload\""));
		getElement("v0Label")
				.setProperty("text", _simulation.translateString("View.v0Label.text", "\" initial \"")).setProperty("alignment", "RIGHT")
				.setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("v0")
				.setProperty("format",
						_simulation.translateString("View.v0.format",
								"\" 0 m/s\""))
				.setProperty("editable", "true").setProperty("background", "MAGENTA").setProperty("foreground", "WHITE")
				.setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("thetaLabel")
				.setProperty("text", _simulation.translateString("View.thetaLabel.text", "\"launch \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("theta")
				.setProperty("format",
						_simulation.translateString("View.theta.format",
								"\" 0 deg\""))
				.setProperty("editable", "true").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("wallheight")
				.setProperty("text", _simulation.translateString("View.wallheight.text", "\"wall \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("wallheightvalue")
				.setProperty("format",
						_simulation.translateString("View.wallheightvalue.format",
								"\" 0 m\""))
				.setProperty("editable", "true").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("walldistance")
				.setProperty("text", _simulation.translateString("View.walldistance.text", "\"wall \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("walldistvalue")
				.setProperty("format",
						_simulation.translateString("View.walldistvalue.format",
								"\" 0 m\""))
				.setProperty("editable", "true").setProperty("font", "Trebuchet MS,BOLD,14");
		// Only the two texts are reapplied; the binding to _isPaused and both actions stay as
		// created.
		getElement("twoStateButton")
				.setProperty("textOn",
						_simulation.translateString("View.twoStateButton.textOn",
								"\"Shoot\""))
				.setProperty("textOff",
						_simulation.translateString("View.twoStateButton.textOff",
								"\"Pause\""));
		getElement("label")
				.setProperty("text",
						_simulation.translateString("View.label.text",
								"\"velocity (m/s) \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14");
		// Restores the 0 to 50 range and 51 ticks.
		getElement("v0slider").setProperty("minimum", "0").setProperty("maximum", "50")
				.setProperty("ticks", "51").setProperty("closest", "true").setProperty("background", "MAGENTA")
				.setProperty("foreground", "MAGENTA");
		getElement("label2")
				.setProperty("text",
						_simulation.translateString("View.label2.text",
								"\"angle $\\theta$ (deg)\""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("v0slider2").setProperty("minimum", "0.0").setProperty("maximum", "90")
				.setProperty("ticks", "91").setProperty("closest", "true").setProperty("background", "WHITE")
				.setProperty("foreground", "WHITE");
		getElement("label3")
				.setProperty("text",
						_simulation.translateString("View.label3.text",
								"\"height (m)\""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("v0slider3").setProperty("minimum", "0.0").setProperty("maximum", "60")
				.setProperty("ticks", "61").setProperty("closest", "true").setProperty("background", "WHITE")
				.setProperty("foreground", "WHITE");
		getElement("label32")
				.setProperty("text",
						_simulation.translateString("View.label32.text",
								"\"range (m) \""))
				.setProperty("alignment", "RIGHT").setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("v0slider4").setProperty("minimum", "50").setProperty("maximum", "150")
				.setProperty("ticks", "101").setProperty("closest", "true").setProperty("background", "WHITE")
				.setProperty("foreground", "WHITE");
		// Only the background is reapplied to the read-out row.
		getElement("panel").setProperty("background", "YELLOW");
		getElement("time").setProperty("text", _simulation.translateString("View.time.text", "\"t: \""))
				.setProperty("alignment", "RIGHT");
		getElement("timeValue")
				.setProperty("format",
						_simulation.translateString("View.timeValue.format",
								"\"0.00 s\""))
				.setProperty("editable", "false").setProperty("foreground", "BLACK");
		getElement("xlabel").setProperty("text", _simulation.translateString("View.xlabel.text", "\"x: \""))
				.setProperty("alignment", "RIGHT");
		getElement("xpos")
				.setProperty("format",
						_simulation.translateString("View.xpos.format",
								"\"0.00 m\""))
				.setProperty("editable", "false").setProperty("foreground", "BLACK");
		getElement("ylabel").setProperty("text", _simulation.translateString("View.ylabel.text", "\"y: \""))
				.setProperty("alignment", "RIGHT");
		getElement("ypos")
				.setProperty("format",
						_simulation.translateString("View.ypos.format",
								"\"0.00 m\""))
				.setProperty("editable", "false").setProperty("foreground", "BLACK");
		getElement("Vxlabel").setProperty("text", _simulation.translateString("View.Vxlabel.text", "\"vx: \""))
				.setProperty("alignment", "RIGHT");
		getElement("vxvalue")
				.setProperty("format",
						_simulation.translateString("View.vxvalue.format",
								"\"0.0 m/s\""))
				.setProperty("editable", "false").setProperty("background", "0,128,255").setProperty("foreground", "WHITE")
				.setProperty("font", "Trebuchet MS,BOLD,14");
		getElement("vylabel").setProperty("text", _simulation.translateString("View.vylabel.text", "\"vy: \""))
				.setProperty("alignment", "RIGHT");
		getElement("vyvalue")
				.setProperty("format",
						_simulation.translateString("View.vyvalue.format",
								"\"0.0 m/s\""))
				.setProperty("editable", "false").setProperty("background", "RED").setProperty("foreground", "WHITE")
				.setProperty("font", "Trebuchet MS,BOLD,14");
		// Every flag is set back to true, so the next propagateValues pushes every model variable
		// again, including any that were left blocked.
		__g_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__hangtime_canBeChanged__ = true;
		__walldistance_canBeChanged__ = true;
		__wallheight_canBeChanged__ = true;
		__castledistance_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__y0_canBeChanged__ = true;
		__v0_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__vx0_canBeChanged__ = true;
		__vy0_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__hitimage_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		// EjsControl's reset runs last, after the flags are cleared.
		super.reset();
	}

}
