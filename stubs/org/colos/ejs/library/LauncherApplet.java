// Stand-in for the EJS runtime: the applet that hosts a model inside its page.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The frame the applet runs in when it is not shown in its page; the stand-in always shows it in its page. */
  public Frame getParentFrame() { return null; }

  /** Moves a window's content into the applet; the window stays hidden. */
  public void captureWindow(Model model, String windowName) {
    setContentPane(((ControlFrame) model._getView().getElement(windowName)).capture());
    validate();
  }

  /** Frees the model's memory when the applet is unloaded. */
  @Override
  public void destroy() { _model._freeMemory(); }
}
