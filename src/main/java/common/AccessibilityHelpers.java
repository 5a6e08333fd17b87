/*
 * Sets a view's content description from a string resource so screen readers announce it.
 */
package common;

import android.content.Context;
import android.view.View;

public final class AccessibilityHelpers {
  public static void applyLabel(Context context, View view, int label) {
    view.setContentDescription(context.getString(label));
  }
}
