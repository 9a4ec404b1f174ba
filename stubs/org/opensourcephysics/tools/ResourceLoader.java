// Stand-in for Open Source Physics: finds resources in search paths: class path folders, file folders and URLs.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceLoader {
  private static final List<String> SEARCH_PATHS = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !SEARCH_PATHS.contains(path)) SEARCH_PATHS.add(path);
  }

  /** Adds a path in the class path (of the applet's jar). */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The URL of a resource such as "./CarJump/castle.gif", looked up in each search path, or null. */
  public static URL getURL(String name) {
    String file = name.startsWith("./") ? name.substring(2) : name;
    for (String path : SEARCH_PATHS) {
      URL url = ResourceLoader.class.getClassLoader().getResource((path + file).replaceFirst("^/", ""));
      try {
        if (url == null && new File(path, file).isFile()) url = new File(path, file).toURI().toURL();
        if (url == null && path.contains(":/")) {
          url = new URL(path + file.replace(" ", "%20"));
          url.openStream().close();
        }
      }
      catch (java.io.IOException exc) {
        url = null;
      }
      if (url != null) return url;
    }
    return null;
  }
}
