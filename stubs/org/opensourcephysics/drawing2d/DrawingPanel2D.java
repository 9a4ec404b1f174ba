// Stand-in for Open Source Physics: a panel that draws elements in world coordinates (y up) and lets the user drag them.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double minX = -1, maxX = 1, minY = -1, maxY = 1, marginX, marginY;
  private boolean antialiasing;
  private Element dragged;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) { dragged = getElementAt(e.getX(), e.getY()); }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        dragged.x = toWorldX(e.getX());
        dragged.y = toWorldY(e.getY());
        if (dragged.dragListener != null) dragged.dragListener.run();
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent e) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  /** The world shown: the limits plus a margin of the given percentage of their span on each side. */
  public void setLimits(double minX, double maxX, double minY, double maxY, double marginPercentX, double marginPercentY) {
    this.minX = minX;
    this.maxX = maxX;
    this.minY = minY;
    this.maxY = maxY;
    marginX = (maxX - minX) * marginPercentX / 100;
    marginY = (maxY - minY) * marginPercentY / 100;
    repaint();
  }

  public void setAntialiasing(boolean on) { antialiasing = on; }

  /** The topmost visible element that can be dragged and whose (x,y) is within a few pixels of the point. */
  public Element getElementAt(int px, int py) {
    for (int i = elements.size() - 1; i >= 0; i--) {
      Element e = elements.get(i);
      if (e.visible && e.enabledPosition && Math.hypot(toPixelX(e.x) - px, toPixelY(e.y) - py) <= 6) return e;
    }
    return null;
  }

  public double toPixelX(double x) { return (x - minX + marginX) / (maxX - minX + 2 * marginX) * getWidth(); }

  public double toPixelY(double y) { return (maxY + marginY - y) / (maxY - minY + 2 * marginY) * getHeight(); }

  public double toWorldX(int px) { return minX - marginX + px * (maxX - minX + 2 * marginX) / getWidth(); }

  public double toWorldY(int py) { return maxY + marginY - py * (maxY - minY + 2 * marginY) / getHeight(); }

  Rectangle2D toPixels(Rectangle2D world) {
    double left = toPixelX(world.getMinX()), top = toPixelY(world.getMaxY());
    return new Rectangle2D.Double(left, top, toPixelX(world.getMaxX()) - left, toPixelY(world.getMinY()) - top);
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasing ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    for (Element element : elements) element.paint(g2, this);
  }
}
