package common;

/**
 * A catalog product with an id, a display name and a hidden flag, which rows pass to the host on
 * each toggle.
 */
public class Product {
  public final String id;
  public final String name;
  public final boolean hidden;

  public Product(String id, String name, boolean hidden) {
    this.id = id;
    this.name = name;
    this.hidden = hidden;
  }
}
