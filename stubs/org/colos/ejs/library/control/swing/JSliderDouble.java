// Stand-in for the EJS runtime: a slider over doubles from a minimum to a maximum, with ticks.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;
  private int ticks;
  private boolean closest;

  public JSliderDouble() { super(0, STEPS, 0); }

  /** The value at the knob; with closest, the nearest tick. */
  public double getDoubleValue() {
    double v = minimum + (maximum - minimum) * getValue() / STEPS;
    if (!closest || ticks < 2) return v;
    double step = (maximum - minimum) / (ticks - 1);
    return minimum + Math.round((v - minimum) / step) * step;
  }

  /** Moves the knob to a value; one outside the limits puts it at the nearer end. */
  public void setDoubleValue(double v) {
    value = v;
    setValue((int) Math.round((v - minimum) / (maximum - minimum) * STEPS));
  }

  public void setDoubleMinimum(double min) {
    minimum = min;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double max) {
    maximum = max;
    setDoubleValue(value);
  }

  public void setTicks(int count) {
    ticks = count;
    setPaintTicks(count > 1);
    if (count > 1) setMajorTickSpacing(Math.max(1, STEPS / (count - 1)));
  }

  /** Whether the value is the tick nearest the knob. */
  public void setClosest(boolean snap) { closest = snap; }
}
