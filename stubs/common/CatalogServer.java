// Stand-in for the business catalog server: each business's products and collections, held in memory.
package common;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CatalogServer {
  public static CatalogServer instance = new CatalogServer();

  final Map<String, Map<String, Product>> products = new HashMap<>();
  final Map<String, Map<String, ProductCollection>> collections = new HashMap<>();
  int nextId;

  public void addProduct(UserJid owner, Product product) {
    products.computeIfAbsent(owner.raw, k -> new LinkedHashMap<>()).put(product.id, product);
  }

  public ProductCollection getCollection(UserJid owner, String id) {
    if ("catalog_products_all_items_collection_id".equals(id)) {
      List<Product> all = getProducts(owner, 0, Integer.MAX_VALUE);
      return new ProductCollection(0, all.size(), id, "All items", all);
    }
    ProductCollection collection = collections.getOrDefault(owner.raw, new HashMap<>()).get(id);
    return collection == null ? null : new ProductCollection(collection.status, collection.products.size(), id, collection.name, new ArrayList<>(collection.products));
  }

  public List<Product> getProducts(UserJid owner, int offset, int limit) {
    List<Product> all = new ArrayList<>(products.getOrDefault(owner.raw, new HashMap<>()).values());
    return new ArrayList<>(all.subList(Math.min(offset, all.size()), (int) Math.min((long) offset + limit, all.size())));
  }

  /** Stores a collection under its id; false when an existing collection is expected but not held. */
  public boolean saveCollection(UserJid owner, ProductCollection collection, boolean mustExist) {
    Map<String, ProductCollection> held = collections.computeIfAbsent(owner.raw, k -> new LinkedHashMap<>());
    if (mustExist && !held.containsKey(collection.id)) {
      return false;
    }
    held.put(collection.id, collection);
    return true;
  }

  public String newCollectionId() {
    return "collection_" + ++nextId;
  }

  public boolean deleteCollection(UserJid owner, String id) {
    return collections.getOrDefault(owner.raw, new HashMap<>()).remove(id) != null;
  }

  /** Deletes products from the catalog and its collections: 2 when done, 1 when an id is not held, 0 for an unknown business. */
  public int deleteProducts(UserJid owner, List<String> ids) {
    Map<String, Product> held = products.get(owner.raw);
    if (held == null) {
      return 0;
    }
    if (!held.keySet().containsAll(ids)) {
      return 1;
    }
    held.keySet().removeAll(ids);
    for (ProductCollection collection : collections.getOrDefault(owner.raw, new HashMap<>()).values()) {
      collection.products.removeIf(p -> ids.contains(p.id));
    }
    return 2;
  }
}
