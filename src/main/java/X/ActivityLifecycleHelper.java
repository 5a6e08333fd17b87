package X;

import android.app.Activity;

public class ActivityLifecycleHelper {
  /** The menu is rebuilt so that Save reflects the fields as filled. */
  public static void initialize(Activity activity) {
    activity.invalidateOptionsMenu();
  }
}
