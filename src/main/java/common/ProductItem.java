package common;

/**
 * Wraps a product so it can sit in an item adapter's list.
 */
public class ProductItem implements ListItem {
  public final Product product;

  public ProductItem(Product product) {
    this.product = product;
  }
}
