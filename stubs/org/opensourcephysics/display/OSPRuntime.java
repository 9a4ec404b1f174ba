// Stand-in for Open Source Physics: runtime switches and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Whether the translator and export tools are loaded; the stand-in has neither. */
  public static boolean loadTranslatorTool = true, loadExportTool = true;

  /** Sets the look and feel by name (METAL, NIMBUS, SYSTEM, DEFAULT) or class name, and whether windows get Swing decorations. */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String name = lookAndFeel.toUpperCase();
    String className = name.equals("SYSTEM") ? UIManager.getSystemLookAndFeelClassName()
        : name.equals("METAL") || name.equals("DEFAULT") ? UIManager.getCrossPlatformLookAndFeelClassName()
        : name.equals("NIMBUS") ? "javax.swing.plaf.nimbus.NimbusLookAndFeel" : lookAndFeel;
    try {
      UIManager.setLookAndFeel(className);
    }
    catch (Exception exc) {
      System.err.println("Look and feel not found: " + lookAndFeel);
    }
  }

  /** Whether the program runs inside an OSP Launcher; it never does here. */
  public static boolean isLauncherMode() { return false; }
}
