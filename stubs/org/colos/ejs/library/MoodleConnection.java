// Stand-in for the EJS runtime: the Moodle (eMersion) server connection, which is not rebuilt; it connects to nothing.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
  }
}
