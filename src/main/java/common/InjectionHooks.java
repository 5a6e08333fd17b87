package common;

/**
 * Adds the activity's injectDependencies to its create hooks. The id is not read.
 */
public final class InjectionHooks {
  public static void install(BaseActivity activity, int id) {
    activity.createHooks.add(activity::injectDependencies);
  }
}
