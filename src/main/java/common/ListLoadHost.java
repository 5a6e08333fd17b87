package common;

/**
 * Marks hosts that can load list pages and declares no methods.
 */
public interface ListLoadHost {
}
