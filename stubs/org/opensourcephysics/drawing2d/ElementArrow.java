// Stand-in for Open Source Physics: an arrow from (x,y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    double x1 = panel.toPixelX(x), y1 = panel.toPixelY(y);
    double x2 = panel.toPixelX(x + sizeX), y2 = panel.toPixelY(y + sizeY);
    double length = Math.hypot(x2 - x1, y2 - y1);
    if (length < 1) return;
    double ux = (x2 - x1) / length, uy = (y2 - y1) / length, head = Math.min(10 + 2 * lineWidth, length);
    g.setColor(lineColor);
    g.draw(new Line2D.Double(x1, y1, x2 - ux * head / 2, y2 - uy * head / 2));
    if ("SEGMENT".equals(style)) return;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(x2 - ux * head - uy * head / 2, y2 - uy * head + ux * head / 2);
    tip.lineTo(x2 - ux * head + uy * head / 2, y2 - uy * head - ux * head / 2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
