/*
 * Builds a ViewModelProvider for an activity from the given factory, and finds a ViewStub by id
 * through an implicit cast.
 */
package common;

import android.app.Activity;
import android.view.ViewStub;

public final class ActivitySupport {
  public static ViewModelProvider providerFor(ViewModelProvider.Factory factory, Activity activity) {
    return new ViewModelProvider(activity, factory);
  }

  public static ViewStub findViewStub(Activity activity, int id) {
    return activity.findViewById(id);
  }
}
