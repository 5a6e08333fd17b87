package common;

/** The requester and the state a screen's collection is fetched into. */
public class CollectionProductFetcher {
    public final CatalogSource requester;
    public final ObservableValue<ProductCollection> requestState;

    public CollectionProductFetcher(CatalogSource requester) {
        this.requester = requester;
        this.requestState = requester.collectionState;
    }
}
