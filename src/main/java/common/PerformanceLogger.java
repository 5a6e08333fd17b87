/*
 * Writes the start of a trace, boolean and string annotations, and the end of a trace as info
 * lines in the Android log, keyed by a tag string. No time is measured.
 */
package common;

import android.util.Log;

public class PerformanceLogger {
  public void startTrace(int id, String tag, String screen) {
    Log.i("PerformanceLogger", "startTrace " + id + " " + tag + " " + screen);
  }

  public void addBooleanAnnotation(String tag, boolean value, String name) {
    Log.i("PerformanceLogger", "addBooleanAnnotation " + tag + " " + name + "=" + value);
  }

  public void addAnnotation(String tag, String name, String value) {
    Log.i("PerformanceLogger", "addAnnotation " + tag + " " + name + "=" + value);
  }

  public void endTrace(String tag, boolean success) {
    Log.i("PerformanceLogger", "endTrace " + tag + " " + success);
  }
}
