// Stand-in for Open Source Physics: an ellipse, or a rectangle with style RECTANGLE, filling its box.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D r = panel.toPixels(getBox());
    Shape shape = "RECTANGLE".equals(style) ? r : new Ellipse2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
