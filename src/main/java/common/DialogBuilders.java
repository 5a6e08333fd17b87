package common;

import android.app.Activity;

/**
 * Returns a new alert builder bound to the given activity on each call.
 */
public final class DialogBuilders {
  public static AlertBuilder newBuilder(Activity activity) {
    return new AlertBuilder(activity);
  }
}
