/*
 * setCountTitle shows a count as the contextual bar's title, formatted with the given locale.
 * provideAdapterHolder returns null.
 */
package common;

import java.util.Locale;

public final class CatalogViewHelpers {
  public static Object provideAdapterHolder(ApplicationComponent app) {
    return null;
  }

  public static void setCountTitle(ContextualMode mode, Locale locale, int count) {
    mode.setTitle(String.format(locale, "%d", count));
  }
}
