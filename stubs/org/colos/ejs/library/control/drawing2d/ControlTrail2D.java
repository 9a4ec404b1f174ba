// Stand-in for the EJS runtime: a trail that adds the point (inputX, inputY) at each update.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();
  private double inputX, inputY;

  @Override
  public Object getObject() { return trail; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "inputX" -> inputX = toDouble(value);
      case "inputY" -> inputY = toDouble(value);
      case "norepeat" -> trail.noRepeat = toBoolean(value);
      default -> super.set(property, value);
    }
  }

  @Override
  public void update() {
    super.update();
    trail.addPoint(inputX, inputY);
  }

  @Override
  public void initialize() { trail.clear(); }
}
