/*
 * A plain wrapper over findViewById that returns null when no view matches.
 */
package X;

import android.app.Activity;
import android.view.View;

public class ViewLookup {
  public static View findView(Activity activity, int id) {
    return activity.findViewById(id);
  }
}
