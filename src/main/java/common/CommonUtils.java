package common;

import java.util.ArrayList;

/**
 * Returns a new, empty, untyped ArrayList on each call.
 */
public final class CommonUtils {
  public static ArrayList newArrayList() {
    return new ArrayList();
  }
}
