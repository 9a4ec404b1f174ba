// Stand-in for Open Source Physics: an image file drawn to fill its box.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

public class ElementImage extends Element {
  private Image image;

  public Image getImage() { return image; }

  @Override
  public void set(String property, String value) {
    if ("imageFile".equals(property)) {
      URL url = ResourceLoader.getURL(value);
      image = url == null ? null : new ImageIcon(url).getImage();
    }
    else super.set(property, value);
  }

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    if (image == null) return;
    Rectangle2D r = panel.toPixels(getBox());
    g.drawImage(image, (int) r.getX(), (int) r.getY(), (int) Math.round(r.getWidth()), (int) Math.round(r.getHeight()), null);
  }
}
