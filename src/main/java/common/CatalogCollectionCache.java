/*
 * Keeps collections in memory, keyed by owner and collection id. The list screen reads names from
 * it, and fetches and saves write to it.
 */
package common;

import com.lanvedor.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

public class CatalogCollectionCache {
  /**
   * A key joins the owner's text and the id with a slash, so owner X with id c1 gives "X/c1".
   * putCollection does not read fromServer.
   */
  final Map<String, ProductCollection> collections = new HashMap<>();

  public ProductCollection getCollection(UserJid owner, String id) {
    return collections.get(owner + "/" + id);
  }

  public void putCollection(ProductCollection collection, UserJid owner, String id, boolean fromServer) {
    collections.put(owner + "/" + id, collection);
  }

  public void removeCollection(UserJid owner, String id) {
    collections.remove(owner + "/" + id);
  }
}
