package common;

import android.app.Activity;

/**
 * Returns view models. With a factory, every request goes to it. Without one, it calls the class's
 * public constructor that takes an Application.
 */
public class ViewModelProvider {
  public interface Factory {
    Object create(Class modelClass);
  }

  public final Activity activity;
  public final Factory factory;

  public ViewModelProvider(Activity activity, Factory factory) {
    this.activity = activity;
    this.factory = factory;
  }

  public Object get(Class modelClass) {
    if (factory != null) {
      return factory.create(modelClass);
    }
    // Nothing is cached, so each get builds anew unless the factory shares an instance. A missing
    // or failing constructor is rethrown as IllegalStateException.
    try {
      return modelClass.getConstructor(android.app.Application.class).newInstance(activity.getApplication());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
