// Stand-in for the EJS runtime: an image in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement {
  private final ElementImage element = new ElementImage();

  @Override
  public Object getObject() { return element; }
}
