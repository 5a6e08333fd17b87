package common;

import java.util.List;

/**
 * A collection record whose fields are set once. productCount is stored apart from the list, so it
 * can differ from products.size(). The list is kept as given.
 */
public class ProductCollection {
  public final int status;
  public final int productCount;
  public final String id;
  public final String name;
  public final List<Product> products;

  public ProductCollection(int status, int productCount, String id, String name, List<Product> products) {
    this.status = status;
    this.productCount = productCount;
    this.id = id;
    this.name = name;
    this.products = products;
  }
}
