// Stand-in for Open Source Physics: a text centred in its box, in the line colour.
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementText extends Element {
  private String text = "";

  public String getText() { return text; }

  @Override
  public void set(String property, String value) {
    if ("text".equals(property)) text = value;
    else super.set(property, value);
  }

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D r = panel.toPixels(getBox());
    g.setFont(font);
    g.setColor(lineColor);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, (float) (r.getCenterX() - metrics.stringWidth(text) / 2.0),
        (float) (r.getCenterY() + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
