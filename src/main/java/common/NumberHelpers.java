package common;

/**
 * Returns a negative number, zero or a positive number as a is below, equal to or above b.
 */
public final class NumberHelpers {
  public static int compareInts(int a, int b) {
    return Integer.compare(a, b);
  }
}
