package X;

import android.app.Activity;

/** The screens' component (one, see ComponentProvider); of what it hands out only the formatter is used. */
public class ActivityComponent {
  public Object scope;
  final CountryNameFormatter formatter = new CountryNameFormatter();

  public static void attach(ActivityComponent component, Activity activity) {
  }

  public static Object createModule(ActivityComponent component, Object scope, Activity activity) {
    return null;
  }

  public static void setup(ActivityComponent component, Object scope, Activity activity, Object module) {
  }

  public static CountryNameFormatter countryNameFormatter(ActivityComponent component) {
    return component.formatter;
  }
}
