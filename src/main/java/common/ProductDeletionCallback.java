package common;

/** Gets the result code of deleting products: 2 when done, 0 and 1 the failures. */
public interface ProductDeletionCallback {
  void onProductSelectionAction(int result);
}
