// Stand-in for the EJS runtime: a shape (ellipse or rectangle) in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  private final ElementShape element = new ElementShape();

  @Override
  public Object getObject() { return element; }
}
