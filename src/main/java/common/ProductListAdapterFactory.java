package common;

/**
 * Creates a new catalog items adapter bound to the given selection host on each call.
 */
public class ProductListAdapterFactory {
  public CatalogItemsAdapter create(ProductSelectionHost host) {
    return new CatalogItemsAdapter(host);
  }
}
