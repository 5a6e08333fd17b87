/*
 * Wraps the catalog server's collection calls for one owner: get, create, save, rename and delete.
 * Only saveCollection publishes its outcome on saveResults, so observers see edits and renames,
 * but not creations or deletions.
 */
package common;

import com.lanvedor.jid.UserJid;

import java.util.List;

public class CollectionManager {
  public final UserJid owner;
  public final ObservableValue<Boolean> saveResults = new ObservableValue<>();

  public CollectionManager(UserJid owner) {
    this.owner = owner;
  }

  public boolean saveCollection(ProductCollection collection, String collectionId) {
    // The result is published before it is returned, so observers and the caller see the same
    // outcome.
    boolean saved = CatalogServer.instance.saveCollection(owner, collection, true);
    saveResults.set(saved);
    return saved;
  }

  public ProductCollection createCollection(String name, List<Product> products) {
    // The new collection gets a fresh server id, status 0 and a count equal to the list's size.
    // The save's result is not read.
    ProductCollection collection = new ProductCollection(0, products.size(), CatalogServer.instance.newCollectionId(), name, products);
    CatalogServer.instance.saveCollection(owner, collection, false);
    return collection;
  }

  public ProductCollection getCollection(String collectionId) {
    return CatalogServer.instance.getCollection(owner, collectionId);
  }

  public boolean renameCollection(String collectionId, String name) {
    ProductCollection old = getCollection(collectionId);
    // Rebuilds the collection with the same status, count, id and products but the new name. A
    // missing collection returns false without saving or publishing.
    return old != null && saveCollection(new ProductCollection(old.status, old.productCount, old.id, name, old.products), collectionId);
  }

  public boolean deleteCollection(String collectionId) {
    return CatalogServer.instance.deleteCollection(owner, collectionId);
  }
}
