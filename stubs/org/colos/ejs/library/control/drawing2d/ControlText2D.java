// Stand-in for the EJS runtime: a text in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement {
  private final ElementText element = new ElementText();

  @Override
  public Object getObject() { return element; }
}
