/*
 * Passes calls straight to the catalog server. It loads one page of products by offset and limit,
 * and hands the server's delete result code to the callback.
 */
package common;

import com.lanvedor.jid.UserJid;

import java.util.List;

public class CatalogStore {
  public List<Product> loadProducts(UserJid owner, int offset, int limit) {
    return CatalogServer.instance.getProducts(owner, offset, limit);
  }

  public void deleteProducts(UserJid owner, List<String> ids, ProductDeletionCallback callback) {
    callback.onProductSelectionAction(CatalogServer.instance.deleteProducts(owner, ids));
  }
}
