// Stand-in for Open Source Physics: the holder of the data tool that views offer for their data.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
