package common;

import android.app.Activity;

/**
 * isActionBarShown is true only when the framework action bar exists and is showing.
 * provideToolbarHelper returns null.
 */
public final class ToolbarSupport {
  public static Object provideToolbarHelper(ApplicationComponent app) {
    return null;
  }

  public static boolean isActionBarShown(Activity activity) {
    return activity.getActionBar() != null && activity.getActionBar().isShowing();
  }
}
