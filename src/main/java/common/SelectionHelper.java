package common;

/** Helps a screen select products; no screen here has one. */
public interface SelectionHelper {
}
