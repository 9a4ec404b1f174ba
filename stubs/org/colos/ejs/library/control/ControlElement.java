// Stand-in for the EJS runtime: an element of a view, whose properties are constants, variables or expressions.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  private final Map<String, String> variables = new HashMap<>();
  private final Map<String, String> expressions = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position = BorderLayout.CENTER;

  /** The Swing component or drawable this element shows. */
  public abstract Object getObject();

  /** Joins the element to its control under its name. */
  protected void attach(EjsControl control, String name) { this.control = control; }

  /** The component that a caller outside the view gets for this element. */
  public Component getComponent() { return getObject() instanceof Component c ? c : null; }

  /** Where this element's children go. */
  protected Container getContainer() { return (Container) getObject(); }

  protected void addChild(ControlElement child) { getContainer().add((Component) child.getObject(), child.position); }

  /**
   * Sets a property from its text: "\"text\"" is a string, "%method()%" an expression read at each update,
   * the name of a variable binds the property to it, anything else is a value for the property to read.
   */
  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    expressions.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      set(property, control.invoke(expressions.get(property)));
    }
    else if (!"parent".equals(property) && control.isVariable(value)) {
      variables.put(property, value);
      set(property, control.getValue(value));
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) set(property, value.substring(1, value.length() - 1));
    else set(property, value);
    return this;
  }

  /** Gives the property its value: a String, or a Double or Boolean from a variable or expression. */
  protected void set(String property, Object value) {
    if ("parent".equals(property)) control.getElement((String) value).addChild(this);
    else if ("position".equals(property)) position = capitalize((String) value);
    else if (getObject() instanceof Element element) setDrawable(element, property, value);
    else setComponent((Component) getObject(), property, value);
  }

  private void setComponent(Component component, String property, Object value) {
    switch (property) {
      case "background" -> component.setBackground(toColor(value));
      case "foreground" -> component.setForeground(toColor(value));
      case "font" -> component.setFont(toFont(value));
      case "visible" -> component.setVisible(toBoolean(value));
      case "layout" -> ((Container) component).setLayout(toLayout((String) value));
      case "borderType" -> ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(
          ((String) value).startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
      default -> { }
    }
  }

  private static void setDrawable(Element element, String property, Object value) {
    switch (property) {
      case "x" -> element.x = toDouble(value);
      case "y" -> element.y = toDouble(value);
      case "sizeX" -> element.sizeX = toDouble(value);
      case "sizeY" -> element.sizeY = toDouble(value);
      case "visible" -> element.visible = toBoolean(value);
      case "enabledPosition" -> element.enabledPosition = toBoolean(value);
      case "elementposition", "style" -> element.set(property, (String) value);
      case "lineColor" -> element.lineColor = toColor(value);
      case "fillColor" -> element.fillColor = toColor(value);
      case "lineWidth" -> element.lineWidth = (float) toDouble(value);
      case "transformation" -> element.angle = Math.toRadians(toDouble(value));
      case "font" -> element.font = toFont(value);
      case "text", "imageFile" -> element.set(property, value.toString());
      default -> { }
    }
  }

  /** Reads bound variables and expressions again. */
  public void update() {
    variables.forEach((property, variable) -> set(property, control.getValue(variable)));
    expressions.forEach((property, expression) -> set(property, control.invoke(expression)));
  }

  /** Clears what the element collected, as a trail does. */
  public void initialize() {
  }

  public void reset() { initialize(); }

  /** The user changed a property: a bound variable gets the value, a constant keeps it. */
  public void valueChanged(String property, Object value) {
    String variable = variables.get(property);
    if (variable != null) control.variableChanged(variable, value);
    else if (!expressions.containsKey(property)) set(property, value);
  }

  /** The user acted on the element: runs the action of that name, if any, then the element's second action. */
  public void interacted(String action) {
    for (String name : new String[] { action, "_ejs_SecondAction_" })
      if (name != null && actions.containsKey(name)) control.invoke(actions.get(name));
  }

  public static double toDouble(Object value) {
    return value instanceof Number n ? n.doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean b ? b : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by name (GRAY, DARKGRAY, black...) or as "r,g,b". */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] rgb = text.split(",");
      return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    }
    String name = text.toUpperCase().replaceFirst("^(DARK|LIGHT)(?!_)", "$1_");
    try {
      return (Color) Color.class.getField(name).get(null);
    }
    catch (ReflectiveOperationException exc) {
      return Color.BLACK;
    }
  }

  /** A font as "name,STYLE,size". */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  private static java.awt.LayoutManager toLayout(String value) {
    if (!value.startsWith("GRID")) return new BorderLayout();
    String[] p = value.substring(value.indexOf(':') + 1).split(",");
    return new GridLayout(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
  }

  private static String capitalize(String text) { return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase(); }
}
