// Stand-in for the EJS runtime: an arrow in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {
  private final ElementArrow element = new ElementArrow();

  @Override
  public Object getObject() { return element; }
}
