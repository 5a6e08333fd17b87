package common;

/**
 * Exposes a shared collection observable to the screen and holds no other state.
 */
public class CollectionProductsViewModel {
  public final ObservableValue<ProductCollection> collectionState;

  public CollectionProductsViewModel(ObservableValue<ProductCollection> collectionState) {
    this.collectionState = collectionState;
  }
}
