// Stand-in for the EJS runtime: a number field bound to a variable; Enter reads the typed number.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private double value = Double.NaN;

  public ControlParsedNumberField() { field.addActionListener(e -> read()); }

  @Override
  public Object getObject() { return field; }

  /** Takes the typed number, with or without the format's unit; other text leaves the value as it was. */
  private void read() {
    String text = field.getText().trim(), unit = format.getPositiveSuffix().trim();
    if (!unit.isEmpty() && text.endsWith(unit)) text = text.substring(0, text.length() - unit.length());
    double typed;
    try {
      typed = Double.parseDouble(text.trim());
    }
    catch (NumberFormatException exc) {
      show(value);
      return;
    }
    show(typed);
    valueChanged("variable", typed);
    interacted("action");
  }

  private void show(double v) {
    value = v;
    field.setText(format.format(v));
  }

  @Override
  protected void set(String property, Object v) {
    switch (property) {
      case "variable" -> {
        if (toDouble(v) != value) show(toDouble(v));
      }
      case "format" -> {
        format = new DecimalFormat(v.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        if (!Double.isNaN(value)) show(value);
      }
      case "editable" -> field.setEditable(toBoolean(v));
      default -> super.set(property, v);
    }
  }
}
