// Stand-in for the EJS runtime: the view's drawing panel, with fixed limits (no autoscale) and the drawables as children.
package org.colos.ejs.library.control.swing;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private static final List<String> LIMITS = List.of("minimumX", "maximumX", "minimumY", "maximumY", "xMarginPercentage", "yMarginPercentage");
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final double[] limits = { -1, 1, -1, 1, 0, 0 };

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    Element element = (Element) child.getObject();
    element.setDragListener(() -> {
      child.valueChanged("x", element.x);
      child.valueChanged("y", element.y);
      child.interacted(null);
    });
    panel.addElement(element);
  }

  @Override
  protected void set(String property, Object value) {
    int limit = LIMITS.indexOf(property);
    if (limit >= 0) {
      limits[limit] = toDouble(value);
      panel.setLimits(limits[0], limits[1], limits[2], limits[3], limits[4], limits[5]);
    }
    else if ("aliasing".equals(property)) panel.setAntialiasing(toBoolean(value));
    else super.set(property, value);
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
