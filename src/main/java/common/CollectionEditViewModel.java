package common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Edits one collection: its membership (added and removed products, or the products of a new collection),
 * the catalog pages it is picked from, and a new order of its products.
 */
public class CollectionEditViewModel extends AppViewModel {
    public static final int PAGE_SIZE = 20;

    public final CollectionManager collectionRepository;
    public final CatalogCollectionCache collectionCache;
    public final CatalogStore catalogStore;
    public final UserJid ownerJid;
    public final String collectionId;
    public final ObservableValue<Boolean> reorderState;
    public final List<String> movedItems = new ArrayList<>();
    public boolean orderUnchanged = true;
    public final Set<String> members = new LinkedHashSet<>();
    public final Set<String> addedProducts = new LinkedHashSet<>();
    public final Set<String> removedProducts = new LinkedHashSet<>();
    public final Set<String> newCollectionProducts = new LinkedHashSet<>();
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
        return collectionId.equals("catalog_products_create_collection_id");
    }

    /** Loads the first page (and the collection's members) when first is true, else the next page if any; a page arrives on the main thread. */
    public void loadProducts(boolean first) {
        if (first) {
            ProductCollection collection = isCreating() ? null : collectionRepository.getCollection(collectionId);
            if (collection != null) {
                for (Product product : collection.products) {
                    members.add(product.id);
                }
            }
        } else if (!hasMorePages || Boolean.TRUE.equals(loadingState.value)) {
            return;
        }
        loadingState.set(true);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Product> page = catalogStore.loadProducts(ownerJid, products.size(), PAGE_SIZE);
            products.addAll(page);
            hasMorePages = page.size() == PAGE_SIZE;
            loadingState.set(false);
            productsState.set(products);
        });
    }

    public boolean isChecked(String productId) {
        if (isCreating()) {
            return newCollectionProducts.contains(productId);
        }
        return members.contains(productId) ? !removedProducts.contains(productId) : addedProducts.contains(productId);
    }

    /** A second toggle of the same product undoes the first. */
    public void toggleProduct(String productId) {
        Set<String> changes = isCreating() ? newCollectionProducts : members.contains(productId) ? removedProducts : addedProducts;
        if (!changes.remove(productId)) {
            changes.add(productId);
        }
        productsState.set(products);
    }

    public void submitChanges(String collectionName) {
        saveEvents.progress.set(true);
        List<Product> chosen = new ArrayList<>();
        for (Product product : products) {
            if (isChecked(product.id)) {
                chosen.add(product);
            }
        }
        ProductCollection collection;
        boolean saved;
        if (isCreating()) {
            collection = collectionRepository.createCollection(collectionName, chosen);
            saved = true;
        } else {
            ProductCollection old = collectionRepository.getCollection(collectionId);
            List<Product> kept = new ArrayList<>();
            if (old != null) {
                for (Product product : old.products) {
                    if (!removedProducts.contains(product.id)) {
                        kept.add(product);
                    }
                }
            }
            for (Product product : chosen) {
                if (addedProducts.contains(product.id)) {
                    kept.add(product);
                }
            }
            collection = new ProductCollection(0, kept.size(), collectionId, collectionName, kept);
            saved = collectionRepository.saveCollection(collection, collectionId);
        }
        if (saved) {
            collectionCache.putCollection(collection, ownerJid, collection.id, false);
        }
        saveEvents.progress.set(false);
        (saved ? saveEvents.saved : saveEvents.failed).set(true);
    }
}
