package common;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.jid.UserJid;

/**
 * A screen that lists one collection's products. onCreate reads the collection id from the intent,
 * finds the current user, creates the adapter with this activity as selection host, and starts a
 * fetch. The fetch writes the collection to the cache and publishes it on the catalog source's
 * state. updateTitle later reads the name from the cache. productListAdapterFactory and
 * catalogSource must be set before onCreate, or it throws a NullPointerException.
 */
public class ProductListActivity extends AccountActivity {
  public String collectionId;
  public UserJid currentUser;
  public int fixedState;
  public BaseListAdapter productListAdapter;
  public RecyclerView recyclerView;
  public CollectionProductFetcher collectionUpdater;
  public CatalogCollectionCache collectionCache;
  public CatalogAnalyticsLogger catalogLogger;
  public PerformanceLogger performanceLogger;
  public ProductListAdapterFactory productListAdapterFactory;
  public CatalogSource catalogSource;
  public CatalogRegistry catalogRegistry;
  public Object adapterHolder, contextHelper, selectionLogger, toolbarHelper, selectedItems, menuBuilder, sheetPresenter, navigator, modeTracker, catalogConfig, productStore, eventBus;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_product_list);
    setSupportActionBar(ToolbarHelpers.findToolbar(this));
    collectionId = getIntent().getStringExtra("collection_id");
    currentUser = ActivityHelpers.getMyUserJid(accountManager);
    recyclerView = findViewById(R.id.product_list);
    // The cast means any activity using this onCreate must implement ProductSelectionHost.
    productListAdapter = productListAdapterFactory.create((ProductSelectionHost) this);
    recyclerView.setAdapter(productListAdapter);
    // The fetcher shares catalogSource's state, so an observer of that state receives every fetch
    // made here.
    collectionUpdater = new CollectionProductFetcher(catalogSource);
    fetchCollection();
  }

  public void fetchCollection() {
    // The direction is -1, 0 or 1, from comparing fixedState with -1. For example, fixedState 0
    // gives 1.
    collectionUpdater.requester.fetch(collectionUpdater.requestState, currentUser, collectionId, NumberHelpers.compareInts(fixedState, -1));
  }

  public void updateTitle(boolean z) {
    ProductCollection collection = collectionCache.getCollection(currentUser, collectionId);
    if (collection != null) {
      // If the collection is not cached yet, the title stays as it is.
      setTitle(collection.name);
    }
  }

  /** A screen this one opened saved a change: show the collection as it is now. */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any other result code, including a cancel, leaves the list as shown. The request code is not
    // read.
    if (resultCode == RESULT_OK) {
      fetchCollection();
    }
  }

  public ContextualMode startContextualMode(ModeCallback callback) {
    // startActionMode can return null when no mode starts, and the wrapper then holds that null.
    return new ContextualMode(startActionMode(callback));
  }
}
