package common;

/**
 * Marks entries of an item adapter's list and declares no methods.
 */
public interface ListItem {
}
