package common;

/**
 * Declares no methods.
 */
public interface SelectionHelper {
}
