package common;

import java.util.Locale;

/**
 * Returns the JVM default locale as it is at the time of each call.
 */
public class LocaleManager {
  public Locale getLocale() {
    return Locale.getDefault();
  }
}
