package common;

import java.util.Locale;

/** The locale the screens format numbers and lay out icons for. */
public class LocaleManager {
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
