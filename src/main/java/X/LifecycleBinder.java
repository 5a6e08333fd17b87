/*
 * Forwards an activity and a numeric id to InjectionHooks.install.
 */
package X;

import common.BaseActivity;
import common.InjectionHooks;

public class LifecycleBinder {
  public static void bind(BaseActivity activity, int id) {
    InjectionHooks.install(activity, id);
  }
}
