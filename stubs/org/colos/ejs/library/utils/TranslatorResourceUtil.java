// Stand-in for the EJS runtime: looks up a model's translated texts in its resource bundle, when it ships one.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The text for a key in a locale, or null when there is none. */
  public String getString(String key, LocaleItem item) {
    try {
      return ResourceBundle.getBundle(bundleName, item.getLocale()).getString(key);
    }
    catch (MissingResourceException exc) {
      return null;
    }
  }
}
