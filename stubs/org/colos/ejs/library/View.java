// Stand-in for the EJS runtime: the view interface the simulation and the model call.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** The Swing component of an element; for a window, its content. */
  Component getComponent(String name);

  ControlElement getElement(String name);

  void reset();

  void initialize();

  void update();

  /** Reads the control's value of a variable into the model. */
  void read(String variable);
}
