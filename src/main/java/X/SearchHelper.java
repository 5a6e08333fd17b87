package X;

/**
 * Returns its argument unchanged; the caller supplies the active state.
 */
public class SearchHelper {
  public static boolean isActive(boolean active) {
    return active;
  }
}
