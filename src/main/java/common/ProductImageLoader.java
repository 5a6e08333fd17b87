package common;

/**
 * Holds no state and defines no behavior.
 */
public class ProductImageLoader {
}
