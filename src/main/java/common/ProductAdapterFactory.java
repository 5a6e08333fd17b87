package common;

/** Gives the edit screen the component that holds its image loader. */
public class ProductAdapterFactory {
    public final ActivityComponent holder;

    public ProductAdapterFactory(ActivityComponent holder) {
        this.holder = holder;
    }
}
