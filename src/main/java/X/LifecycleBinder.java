package X;

import common.BaseActivity;

public class LifecycleBinder {
  public static void bind(BaseActivity activity, int id) {
    activity.createHooks.add(activity::injectDependencies);
  }
}
