// Stand-in for Open Source Physics: a line through the points added to it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<>();
  /** Whether a point equal to the last one is left out. */
  public boolean noRepeat;

  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] { px, py });
  }

  public void clear() { points.clear(); }

  public List<double[]> getPoints() { return points; }

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    if (points.isEmpty()) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(panel.toPixelX(points.get(0)[0]), panel.toPixelY(points.get(0)[1]));
    for (double[] p : points) path.lineTo(panel.toPixelX(p[0]), panel.toPixelY(p[1]));
    g.setColor(lineColor);
    g.draw(path);
  }
}
