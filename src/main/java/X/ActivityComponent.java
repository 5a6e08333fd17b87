/*
 * Holds one CountryNameFormatter, built when the component is constructed, and
 * countryNameFormatter returns that same instance on every call. Because ComponentProvider keeps a
 * single component, every caller shares one formatter.
 */
package X;

import android.app.Activity;

/** Of what the component hands out, only the formatter is used. */
public class ActivityComponent {
  public Object scope;
  final CountryNameFormatter formatter = new CountryNameFormatter();

  public static void attach(ActivityComponent c, Activity a) {
  }

  public static Object createModule(ActivityComponent c, Object scope, Activity a) {
    return null;
  }

  public static void setup(ActivityComponent c, Object scope, Activity a, Object module) {
  }

  public static CountryNameFormatter countryNameFormatter(ActivityComponent c) {
    return c.formatter;
  }
}
