package common;

import android.view.View;

/**
 * Asks the framework to dispatch window insets to the toolbar again.
 */
public final class ToolbarInsets {
  public static void apply(View toolbar) {
    toolbar.requestApplyInsets();
  }
}
