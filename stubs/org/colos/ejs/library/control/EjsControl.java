// Stand-in for the EJS runtime: holds a view's variables and elements, and runs its actions.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation;
  private final String frameName;
  private final Frame frame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Call> calls = new HashMap<>();
  private boolean updateSimulation = true;

  /** A control whose element named frameName, if frame is given, uses that frame instead of a window of its own. */
  public EjsControl(Simulation simulation, String frameName, Frame frame) {
    this.simulation = simulation;
    this.frameName = frameName;
    this.frame = frame;
  }

  /** The screen new windows open on. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /** The frame the host handed in for the element of this name, or null. */
  public Frame getHostFrame(String name) { return name.equals(frameName) ? frame : null; }

  public Simulation getSimulation() { return simulation; }

  /** Names an object that actions can call as "name.method()". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** While false, user changes do not reach the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** The stand-in adds no pop-up menus to the elements. */
  public void addElementsMenuEntries() {
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** Runs the method, such as apply("v0"), when an element changes the variable. */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(method);
  }

  public boolean isVariable(String name) { return values.containsKey(name); }

  public Object getValue(String variable) { return values.get(variable); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public void setValue(String variable, double value) { values.put(variable, value); }

  public void setValue(String variable, boolean value) { values.put(variable, value); }

  /** A user changed a variable through an element: store it and tell its listeners. */
  public void variableChanged(String variable, Object value) {
    if (!updateSimulation) return;
    values.put(variable, value);
    for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
  }

  /** Sets the model's values into the variables; the view overrides it. */
  public void propagateValues() {
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  private record Call(Object target, Method method, Object[] args) {
  }

  /** Runs an action "[target.]method(args)"; with no target, on the simulation. Returns its result. */
  public Object invoke(String action) {
    try {
      Call call = calls.get(action);
      if (call == null) calls.put(action, call = parse(action));
      return call.method.invoke(call.target, call.args);
    }
    catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Action failed: " + action, exc);
    }
  }

  private Call parse(String action) throws NoSuchMethodException {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    String name = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    for (Method method : target.getClass().getMethods())
      if (method.getName().equals(name) && method.getParameterCount() == args.length) return new Call(target, method, args);
    throw new NoSuchMethodException(action);
  }
}
