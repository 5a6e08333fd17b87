/*
 * Holds the edit screen's state for one collection: the catalog products loaded so far, the ids
 * already in the collection, and the pending adds and removals. loadProducts pages the catalog
 * into products and announces each page on productsState. toggleProduct records a change, and
 * isChecked reads the members together with the pending changes. submitChanges merges the old
 * members, minus removals, with the added products, then creates or saves the collection, caches
 * it and fires saved or failed. Call loadProducts(true) before reading isChecked so that members
 * is filled.
 */
package common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionEditViewModel extends AppViewModel {
  /**
   * A page with fewer products than this marks the end of the catalog.
   */
  public static final int PAGE_SIZE = 20;

  public final CollectionManager collectionRepository;
  public final CatalogCollectionCache collectionCache;
  public final CatalogStore catalogStore;
  public final UserJid ownerJid;
  public final String collectionId;
  /**
   * This is the repository's own save-result observable, so every saveCollection call through that
   * repository shows up here.
   */
  public final ObservableValue<Boolean> reorderState;
  public final List<String> movedItems = new ArrayList<>();
  public boolean orderUnchanged = true;
  /**
   * Ids that were in the collection when the first page was requested. They decide whether a
   * toggle goes to removedProducts or addedProducts.
   */
  public final Set<String> members = new LinkedHashSet<>();
  public final Set<String> addedProducts = new LinkedHashSet<>();
  public final Set<String> removedProducts = new LinkedHashSet<>();
  /** A new collection's products are those added to it. */
  public final Set<String> newCollectionProducts = addedProducts;
  public final List<Product> products = new ArrayList<>();
  public boolean hasMorePages = true;
  public final SaveEvents saveEvents = new SaveEvents();
  public final ObservableValue<List<Product>> productsState = new ObservableValue<>();
  public final ObservableValue<Boolean> loadingState = new ObservableValue<>();

  public static class SaveEvents {
    public final ObservableValue<Boolean> saved = new ObservableValue<>();
    public final ObservableValue<Boolean> failed = new ObservableValue<>();
    public final ObservableValue<Boolean> progress = new ObservableValue<>();
  }

  public CollectionEditViewModel(Application application, CollectionManager collectionRepository, CatalogCollectionCache collectionCache, CatalogStore catalogStore, UserJid ownerJid, String collectionId) {
    super(application);
    this.collectionRepository = collectionRepository;
    this.collectionCache = collectionCache;
    this.catalogStore = catalogStore;
    this.ownerJid = ownerJid;
    this.collectionId = collectionId;
    this.reorderState = collectionRepository.saveResults;
  }

  public boolean isCreating() {
    // This marker id means a new collection is being made, not an existing one edited.
    return collectionId.equals("catalog_products_create_collection_id");
  }

  /** The first page, with the collection's members, or the next one if any; a page arrives on the main thread. */
  public void loadProducts(boolean first) {
    if (first) {
      ProductCollection collection = isCreating() ? null : collectionRepository.getCollection(collectionId);
      if (collection != null) {
        collection.products.forEach(p -> members.add(p.id));
      }
    } else if (!hasMorePages || Boolean.TRUE.equals(loadingState.value)) {
      return;
    }
    loadingState.set(true);
    // The page loads on the main thread after this call returns. The offset is the number of
    // products already loaded, so with 40 loaded it asks for products 40 to 59.
    new Handler(Looper.getMainLooper()).post(() -> {
      List<Product> page = catalogStore.loadProducts(ownerJid, products.size(), PAGE_SIZE);
      products.addAll(page);
      // A page of exactly 20 allows another load, while a page of 7 ends paging.
      hasMorePages = page.size() == PAGE_SIZE;
      loadingState.set(false);
      productsState.set(products);
    });
  }

  public boolean isChecked(String productId) {
    // A member is checked unless it is in removedProducts, and a non-member only if it is in
    // addedProducts. For example, member p1 with p1 removed shows unchecked.
    return members.contains(productId) ? !removedProducts.contains(productId) : addedProducts.contains(productId);
  }

  /** A second toggle of the same product undoes the first. */
  public void toggleProduct(String productId) {
    // Toggling member p1 puts it in removedProducts, and toggling it again takes it out. A
    // non-member moves in and out of addedProducts the same way.
    Set<String> changes = members.contains(productId) ? removedProducts : addedProducts;
    if (!changes.remove(productId)) {
      changes.add(productId);
    }
    // Publishing the same list again makes observers rebind, so the rows show the new checks.
    productsState.set(products);
  }

  public void submitChanges(String collectionName) {
    saveEvents.progress.set(true);
    List<Product> chosen = new ArrayList<>();
    ProductCollection old = isCreating() ? null : collectionRepository.getCollection(collectionId);
    if (old != null) {
      // Existing members keep their stored order, minus the ones removed.
      old.products.stream().filter(p -> !removedProducts.contains(p.id)).forEach(chosen::add);
    }
    // Added products follow in catalog page order. Only products from pages already loaded can be
    // added.
    products.stream().filter(p -> addedProducts.contains(p.id)).forEach(chosen::add);
    // Creating asks the repository for a new id and saves there. Editing builds a collection with
    // status 0 and a count equal to the merged list's size.
    ProductCollection collection = isCreating() ? collectionRepository.createCollection(collectionName, chosen) : new ProductCollection(0, chosen.size(), collectionId, collectionName, chosen);
    // Creating always counts as saved. An edit uses the result returned by saveCollection.
    boolean saved = isCreating() || collectionRepository.saveCollection(collection, collectionId);
    if (saved) {
      // The cache key uses the collection's own id, which for a new collection is the
      // server-issued id, not the marker.
      collectionCache.putCollection(collection, ownerJid, collection.id, false);
    }
    saveEvents.progress.set(false);
    (saved ? saveEvents.saved : saveEvents.failed).set(true);
  }
}
