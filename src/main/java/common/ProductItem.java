package common;

/** A list row that shows a product. */
public class ProductItem implements ListItem {
    public final Product product;

    public ProductItem(Product product) {
        this.product = product;
    }
}
