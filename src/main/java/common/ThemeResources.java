package common;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resolves colorPrimary from the context's theme, following references, and returns the resulting
 * resource id.
 */
public final class ThemeResources {
  public static int toolbarBackground(Context context) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    return value.resourceId;
  }
}
