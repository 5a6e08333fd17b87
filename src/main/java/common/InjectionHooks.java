package common;

public final class InjectionHooks {
    /** The screen's dependencies are injected before its onCreate body runs. */
    public static void install(BaseActivity activity, int id) {
        activity.createHooks.add(activity::injectDependencies);
    }
}
