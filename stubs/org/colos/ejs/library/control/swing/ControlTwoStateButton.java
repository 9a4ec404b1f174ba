// Stand-in for the EJS runtime: a button bound to a boolean: true shows textOn and a click runs actionOn.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private String textOn = "", textOff = "";

  public ControlTwoStateButton() { button.addActionListener(e -> interacted(on ? "actionOn" : "actionOff")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> on = toBoolean(value);
      case "textOn" -> textOn = value.toString();
      case "textOff" -> textOff = value.toString();
      default -> super.set(property, value);
    }
    button.setText(on ? textOn : textOff);
  }
}
