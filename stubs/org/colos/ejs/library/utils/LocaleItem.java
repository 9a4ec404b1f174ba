// Stand-in for the EJS runtime: a locale a model can be shown in; "_default_" is the model's own.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocaleItem {
  private static final Map<String, LocaleItem> ITEMS = new ConcurrentHashMap<>();
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** The one item for a name such as "_default_", "es" or "fr_FR". */
  public static LocaleItem getLocaleItem(String name) {
    return ITEMS.computeIfAbsent(name, n -> new LocaleItem("_default_".equals(n) ? null : Locale.forLanguageTag(n.replace('_', '-'))));
  }

  public boolean isDefaultItem() { return locale == null; }

  public Locale getLocale() { return locale == null ? Locale.ROOT : locale; }
}
