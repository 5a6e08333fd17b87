/*
 * Pairs a catalog source with that source's own collection state, so a fetch publishes where the
 * source's observers already listen.
 */
package common;

public class CollectionProductFetcher {
  public final CatalogSource requester;
  public final ObservableValue<ProductCollection> requestState;

  public CollectionProductFetcher(CatalogSource requester) {
    this.requester = requester;
    this.requestState = requester.collectionState;
  }
}
