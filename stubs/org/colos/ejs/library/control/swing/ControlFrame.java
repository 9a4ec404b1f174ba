// Stand-in for the EJS runtime: a window of the view, or the host's frame when the control was given one.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private JFrame frame;
  private boolean visible = true, waitForReset, resetDone, captured, exit;

  @Override
  protected void attach(EjsControl control, String name) {
    super.attach(control, name);
    frame = (JFrame) control.getHostFrame(name);
    if (frame == null) frame = new JFrame();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { close(); }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  /** Hands the window's content to a host, such as an applet; the window stays hidden from then on. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    return frame.getContentPane();
  }

  private void close() {
    interacted("onExit");
    if (exit && !control.getSimulation().getModel()._isApplet()) System.exit(0);
    frame.setVisible(false);
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "exit" -> exit = toBoolean(value);
      case "waitForReset" -> waitForReset = toBoolean(value);
      case "visible" -> {
        visible = toBoolean(value);
        showIfReady();
      }
      case "size" -> {
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
      }
      case "location" -> {
        String[] at = value.toString().split(",");
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        Rectangle screen = screens[Math.min(EjsControl.getDefaultScreen(), screens.length - 1)].getDefaultConfiguration().getBounds();
        frame.setLocation(screen.x + Integer.parseInt(at[0].trim()), screen.y + Integer.parseInt(at[1].trim()));
      }
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      default -> super.set(property, value);
    }
  }

  private void showIfReady() {
    if (!captured && (resetDone || !waitForReset)) frame.setVisible(visible);
  }

  @Override
  public void reset() {
    resetDone = true;
    showIfReady();
  }
}
