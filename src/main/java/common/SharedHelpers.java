package common;

import android.app.Activity;

import java.util.List;

/**
 * getViewModelProvider returns a provider with no factory, so it builds models through reflection.
 * countOf throws a NullPointerException on a null list.
 */
public final class SharedHelpers {
  public static ViewModelProvider getViewModelProvider(Activity activity) {
    return new ViewModelProvider(activity, null);
  }

  public static int countOf(List list) {
    return list.size();
  }
}
