/*
 * Lazily creates one ActivityComponent and returns it for every activity; the activity argument is
 * not read.
 */
package X;

import android.app.Activity;

public class ComponentProvider {
  static ActivityComponent component;

  public static ActivityComponent getComponent(Activity activity) {
    if (component == null) {
      component = new ActivityComponent();
    }
    return component;
  }
}
