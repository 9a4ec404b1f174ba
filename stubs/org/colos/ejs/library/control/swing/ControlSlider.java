// Stand-in for the EJS runtime: a slider bound to a variable; dragaction runs while dragging, action on release.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (setting) return;
      valueChanged("variable", slider.getDoubleValue());
      interacted(slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object v) {
    setting = true;
    switch (property) {
      case "variable" -> slider.setDoubleValue(toDouble(v));
      case "minimum" -> slider.setDoubleMinimum(toDouble(v));
      case "maximum" -> slider.setDoubleMaximum(toDouble(v));
      case "ticks" -> slider.setTicks((int) toDouble(v));
      case "closest" -> slider.setClosest(toBoolean(v));
      default -> super.set(property, v);
    }
    setting = false;
  }
}
