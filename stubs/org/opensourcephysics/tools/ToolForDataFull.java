// Stand-in for Open Source Physics: the full data tool, which is not rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
