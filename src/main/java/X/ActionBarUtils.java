/*
 * A static shortcut that returns the activity's own platform action bar.
 */
package X;

import android.app.ActionBar;
import android.app.Activity;

public class ActionBarUtils {
  public static ActionBar getActionBar(Activity activity) {
    return activity.getActionBar();
  }
}
