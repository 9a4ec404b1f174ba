// Stand-in for Open Source Physics: the base of a 2D drawable placed in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public abstract class Element {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public boolean visible = true, enabledPosition;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  /** Rotation about (x,y), in radians, counter-clockwise. */
  public double angle;
  public Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
  /** Which point of the element's box sits at (x,y): CENTERED, NORTH, SOUTH_WEST... */
  protected String position = "CENTERED";
  protected String style = "";
  /** Run by the panel after the user drags the element to a new (x,y). */
  Runnable dragListener;

  /** Sets a property given by name: elementposition, style, and what a subclass adds. */
  public void set(String property, String value) {
    if ("elementposition".equals(property)) position = value;
    else if ("style".equals(property)) style = value;
  }

  public void setDragListener(Runnable listener) { dragListener = listener; }

  /** The element's box in world coordinates, placed by its position. */
  public Rectangle2D.Double getBox() {
    double fx = position.contains("EAST") ? 1 : position.contains("WEST") ? 0 : 0.5;
    double fy = position.contains("NORTH") ? 1 : position.contains("SOUTH") ? 0 : 0.5;
    double left = x - fx * sizeX, bottom = y - fy * sizeY;
    return new Rectangle2D.Double(Math.min(left, left + sizeX), Math.min(bottom, bottom + sizeY), Math.abs(sizeX), Math.abs(sizeY));
  }

  void paint(Graphics2D g, DrawingPanel2D panel) {
    if (!visible) return;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.rotate(-angle, panel.toPixelX(x), panel.toPixelY(y));
    g2.setStroke(new BasicStroke(lineWidth));
    draw(g2, panel);
    g2.dispose();
  }

  /** Draws the element; the graphics are already rotated and stroked. */
  protected abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
