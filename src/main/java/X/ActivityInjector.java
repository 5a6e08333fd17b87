package X;

import common.BaseActivity;

public class ActivityInjector {
  public static void bind(BaseActivity activity, int id) {
    activity.createHooks.add(activity::injectDependencies);
  }
}
