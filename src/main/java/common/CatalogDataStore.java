/*
 * Holds no state and defines no behavior.
 */
package common;

public class CatalogDataStore {
}
