package common;

/** Makes a list screen's adapter. */
public class ProductListAdapterFactory {
    public CatalogItemsAdapter create(ProductSelectionHost host) {
        return new CatalogItemsAdapter(host);
    }
}
