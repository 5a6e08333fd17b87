/*
 * Fetches a collection from the catalog server, stores it in the shared cache, then publishes it
 * on the given observable state.
 */
package common;

import com.lanvedor.jid.UserJid;

public class CatalogSource {
  public final CatalogCollectionCache cache;
  public final ObservableValue<ProductCollection> collectionState = new ObservableValue<>();

  public CatalogSource(CatalogCollectionCache cache) {
    this.cache = cache;
  }

  public void fetch(ObservableValue<ProductCollection> state, UserJid owner, String collectionId, int direction) {
    ProductCollection collection = CatalogServer.instance.getCollection(owner, collectionId);
    // If the server has no such collection, both the cache and the state are left as they were, so
    // observers keep the last value. direction is not read.
    if (collection != null) {
      cache.putCollection(collection, owner, collectionId, true);
      state.set(collection);
    }
  }
}
