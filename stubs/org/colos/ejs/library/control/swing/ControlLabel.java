// Stand-in for the EJS runtime: a label; "$\theta$" in its text shows as the Greek letter.
package org.colos.ejs.library.control.swing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private static final Pattern GREEK = Pattern.compile("\\$\\\\([a-zA-Z]+)\\$");
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) {
      Matcher m = GREEK.matcher(value.toString());
      StringBuilder text = new StringBuilder();
      while (m.find()) {
        String letter = m.group(1);
        String kind = Character.isUpperCase(letter.charAt(0)) ? "CAPITAL" : "SMALL";
        m.appendReplacement(text, Character.toString(Character.codePointOf("GREEK " + kind + " LETTER " + letter.toUpperCase())));
      }
      label.setText(m.appendTail(text).toString());
    }
    else if ("alignment".equals(property)) label.setHorizontalAlignment("RIGHT".equals(value) ? SwingConstants.RIGHT
        : "LEFT".equals(value) ? SwingConstants.LEFT : SwingConstants.CENTER);
    else super.set(property, value);
  }
}
