package common;

import android.content.Context;

/**
 * setIntegerAt boxes the int into the array slot and throws when the index is out of range.
 * loadString reads a string resource.
 */
public final class ValueHelpers {
  public static void setIntegerAt(Object[] values, int value, int index) {
    values[index] = value;
  }

  public static String loadString(Context context, int string) {
    return context.getString(string);
  }
}
