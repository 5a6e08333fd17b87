package common;

/**
 * Holds an activity component and defines no other behavior.
 */
public class ProductAdapterFactory {
  public final ActivityComponent holder;

  public ProductAdapterFactory(ActivityComponent holder) {
    this.holder = holder;
  }
}
