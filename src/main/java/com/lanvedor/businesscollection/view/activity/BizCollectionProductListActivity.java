/*
 * Shows the products of one catalog collection and lets the user select products, reorder them,
 * and rename or delete the collection. The selection lives in selectedProductIds together with
 * publicProductsCount, which counts selected products toggled with hidden false. Both are written
 * out in onSaveInstanceState and read back in onCreate, and a non-empty restored list reopens the
 * selection mode. Reordering switches the adapter to display mode 1, attaches ItemReorderHelper to
 * the list and opens a contextual mode. saveCollectionChanges later either restores the cached
 * collection or writes the adapter's order back through CollectionEditViewModel. The all-items
 * collection ID gets no edit button and no rename or delete entries.
 */
package com.lanvedor.businesscollection.view.activity;

import common.ActivityCollectionListener;
import common.ActivityComponent;
import common.ActivityHelpers;
import common.ActivityModeCallback;
import common.ActivitySupport;
import common.ActivityTasks;
import common.AlertBuilder;
import common.ApplicationComponent;
import common.BaseListAdapter;
import common.CatalogDataStore;
import common.CatalogEventTracker;
import common.CatalogItemsAdapter;
import common.CatalogRegistry;
import common.CatalogSource;
import common.CatalogStore;
import common.CatalogViewHelpers;
import common.ClickListeners;
import common.CollapsibleFab;
import common.CollectionAnalytics;
import common.CollectionEditViewModel;
import common.CollectionEditViewModelFactory;
import common.CollectionListener;
import common.CollectionManager;
import common.CollectionProductFetcher;
import common.CollectionProductsViewModel;
import common.CollectionSessionManager;
import common.CollectionViewModelFactory;
import common.CommonUtils;
import common.ContextualMode;
import common.DialogBuilders;
import common.InjectionHooks;
import common.ItemReorderHelper;
import common.ItemsAdapter;
import common.ListItem;
import common.ListViewHelpers;
import common.LiveDataObservers;
import common.ModeCallback;
import common.NumberHelpers;
import common.ProductCollection;
import common.ProductDeletionCallback;
import common.ProductItem;
import common.ProductListActivity;
import common.ProductListAdapterFactory;
import common.ProductSelectionHost;
import common.ProductSelectionStore;
import common.SelectionHelper;
import common.ServiceComponent;
import common.SharedHelpers;
import common.StoreProviders;
import common.ToolbarSupport;
import common.ValueHelpers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewStub;
import android.widget.Toast;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;
import com.lanvedor.businesscollection.management.viewmodel.DeleteCollectionsViewModel;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BizCollectionProductListActivity extends ProductListActivity implements ProductSelectionHost, ProductDeletionCallback {
    /**
     * Set when a result for request 1001 replaces collectionId. updateTitle clears it and notifies
     * the session manager, but not for the all-items ID, which leaves the flag set.
     */
    public boolean collectionIdChanged = false;
    public CollectionSessionManager collectionSessionManager;
    public DeleteCollectionsViewModel deleteViewModel;
    public CollectionListener collectionListener;
    public ContextualMode actionMode;
    /**
     * IDs of the selected products, in the order they were toggled on. An empty list means no
     * selection mode is open. The list is created in onCreate and saved under "selectedProducts".
     */
    public List selectedProductIds;
    /**
     * Rises and falls with each toggle whose hidden argument is false. It is saved under
     * "selectedPublicProductsCount" next to the IDs.
     */
    public int publicProductsCount;
    public CollectionProductsViewModel collectionViewModel;
    public CollectionViewModelFactory viewModelFactory;
    public CollectionEditViewModel listViewModel;
    public CatalogEventTracker eventTracker;
    public CollectionAnalytics analyticsLogger;
    /**
     * Built in onCreate from the adapter and listViewModel. It is attached to recyclerView only
     * when the reorder menu item starts reordering.
     */
    public ItemReorderHelper reorderController;
    public ViewStub editFabStub;
    public CollapsibleFab editFab;
    public ModeCallback reorderModeCallback;
    public ModeCallback selectionModeCallback;
    public ViewStub emptyStateStub;
    /**
     * Makes injectDependencies run its body only once per instance.
     */
    public boolean injected = false;
    public CollectionManager collectionManager;
    public CatalogStore catalogStore;
    public CatalogDataStore dataStore;
    public ProductSelectionStore productSelectionStore;

    @Override
    public void onBackNavigation() {
        // The back event is tracked only when nothing is selected. It uses code 54 while the
        // adapter is in display mode 1, which reordering sets, and 53 otherwise.
        if (!ListViewHelpers.isNotEmpty(this.selectedProductIds)) {
            this.eventTracker.trackEvent(null, ((CatalogItemsAdapter) this.productListAdapter).displayMode == 1 ? 54 : 53);
        }
        super.onBackNavigation();
    }

    @Override
    public boolean shouldShowActionBar() {
        return ToolbarSupport.isActionBarShown(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        List list = this.selectedProductIds;
        // A correctly sized String array makes toArray return that array, so the cast holds as
        // long as the list holds only strings.
        bundle.putStringArray("selectedProducts", (String[]) list.toArray(new String[list.size()]));
        bundle.putInt("selectedPublicProductsCount", this.publicProductsCount);
    }

    @Override
    public void updateTitle(boolean z) {
        super.updateTitle(z);
        // Acts only after a new ID came from a result and when the argument is false. The flag is
        // cleared inside the all-items check, and the same ID is passed as both arguments.
        if (this.collectionIdChanged && !z) {
            if (!"catalog_products_all_items_collection_id".equals(this.collectionId)) {
                this.collectionIdChanged = false;
                this.collectionSessionManager.notifyCollectionChanged(this.collectionId, this.collectionId);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (R.id.menu_delete == menuItem.getItemId()) {
            this.catalogLogger.logAction(74, 1);
            // The current collection ID is queued in the delete view model before the dialog
            // opens. The confirm button is wired back to this activity with code 50 and cancel
            // with 51, and quantity 1 selects the singular plural text.
            this.deleteViewModel.pendingIds.add(this.collectionId);
            AlertBuilder builder = DialogBuilders.newBuilder(this);
            builder.setTitleText(getResources().getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f10004c, 1));
            builder.setMessageText(getResources().getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f10004b, 1));
            AlertBuilder.addConfirmButton(builder, this, 50, R.string.APKTOOL_DUMMYVAL_0x7f120c45);
            AlertBuilder.addCancelButton(builder, this, 51, R.string.APKTOOL_DUMMYVAL_0x7f122c9d);
            builder.show();
            return true;
        } else if (R.id.menu_rename == menuItem.getItemId()) {
            this.catalogLogger.logEvent(null, null, 71);
            AddOrUpdateCollectionFragment.show(this, this.collectionId);
            return true;
        } else if (R.id.menu_reorder != menuItem.getItemId()) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Reorder branch. A missing or empty cached collection leaves the list untouched, but
            // the item still counts as handled.
            ProductCollection collection = this.collectionCache.getCollection(this.currentUser, this.collectionId);
            if (collection != null) {
                if (collection.products.size() <= 0) {
                    return true;
                }
                if (this.reorderController != null) {
                    BaseListAdapter adapter = this.productListAdapter;
                    ((CatalogItemsAdapter) adapter).displayMode = 1;
                    adapter.refresh();
                    this.reorderController.attachToList(this.recyclerView);
                }
                // The reorder callback drives the contextual mode. The edit button is hidden while
                // it is open and task 31 is posted on the main handler.
                this.actionMode = startContextualMode(this.reorderModeCallback);
                this.actionMode.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122cbe);
                if (this.editFab != null) {
                    this.editFab.hide(true);
                }
                ActivityTasks.post(this.mainHandler, this, 31);
                return true;
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request 1001 with RESULT_OK and a non-null intent is taken here. The new ID comes
        // from the "data" extra, and the flag makes a later updateTitle(false) notify listeners.
        // The products are refetched with fixedState compared against -1.
        if (requestCode == 1001 && resultCode == RESULT_OK && intent != null) {
            this.collectionId = intent.getStringExtra("data");
            this.collectionIdChanged = true;
            CollectionProductFetcher fetcher = this.collectionUpdater;
            UserJid userJid = this.currentUser;
            fetcher.requester.fetch(fetcher.requestState, userJid, this.collectionId, NumberHelpers.compareInts(this.fixedState, -1));
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // Restores the stored collection when the order is unchanged, otherwise saves the adapter's current order.
    public static void saveCollectionChanges(BizCollectionProductListActivity bizCollectionProductListActivity) {
        ProductCollection collection = bizCollectionProductListActivity.collectionCache.getCollection(bizCollectionProductListActivity.currentUser, bizCollectionProductListActivity.collectionId);
        CollectionEditViewModel viewModel = bizCollectionProductListActivity.listViewModel;
        // If the order is unchanged and the collection is cached, the adapter is reset to the
        // cached products. Otherwise only the adapter's ProductItem entries are kept, in order, so
        // items [header, P2, P1] become products [P2, P1].
        if (viewModel.orderUnchanged && collection != null) {
            bizCollectionProductListActivity.productListAdapter.setCollection(collection, collection.products);
        } else {
            List items = ((ItemsAdapter) bizCollectionProductListActivity.productListAdapter).items;
            ArrayList products = CommonUtils.newArrayList();
            for (ListItem item : (List<ListItem>) items) {
                if (item instanceof ProductItem) {
                    products.add(((ProductItem) item).product);
                }
            }
            if (collection != null) {
                // The new collection copies status, count, ID and name from the cached one and
                // takes the new product order. It is put in the cache with false and saved through
                // the repository under the view model's collection ID.
                ProductCollection reordered = new ProductCollection(collection.status, collection.productCount, collection.id, collection.name, products);
                viewModel.collectionCache.putCollection(reordered, viewModel.ownerJid, viewModel.collectionId, false);
                viewModel.collectionRepository.saveCollection(reordered, viewModel.collectionId);
            }
            bizCollectionProductListActivity.productListAdapter.refresh();
        }
        // Both branches end by clearing the moved-item tracking and the selection store and
        // setting orderUnchanged back to true, so the next reorder starts fresh. The edit button
        // then reappears and task 32 is posted.
        bizCollectionProductListActivity.listViewModel.movedItems.clear();
        bizCollectionProductListActivity.productSelectionStore.selectedIds.clear();
        bizCollectionProductListActivity.listViewModel.orderUnchanged = true;
        if (bizCollectionProductListActivity.editFab != null) {
            bizCollectionProductListActivity.editFab.show(true);
        }
        ActivityTasks.post(bizCollectionProductListActivity.mainHandler, bizCollectionProductListActivity, 32);
    }

    @Override
    public boolean hasSelection() {
        return ListViewHelpers.isNotEmpty(this.selectedProductIds);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The edit button exists only for real collections. The null check on the stub keeps it
        // from being inflated twice, and clicks are wired with code 18.
        if (!this.collectionId.equals("catalog_products_all_items_collection_id") && this.editFabStub == null) {
            this.editFabStub = ActivitySupport.findViewStub(this, R.id.edit_fab_stub);
            this.editFabStub.setLayoutResource(R.layout.APKTOOL_DUMMYVAL_0x7f0e0258);
            this.editFab = (CollapsibleFab) this.editFabStub.inflate();
            ClickListeners.attach(this.editFab, this, 18);
        }
        this.selectedProductIds = CommonUtils.newArrayList();
        // On recreation the saved IDs replace the empty list and the public count is restored. The
        // selection mode reopens only if at least one ID came back.
        if (bundle != null) {
            String[] stringArray = bundle.getStringArray("selectedProducts");
            if (stringArray != null) {
                this.selectedProductIds.clear();
                this.selectedProductIds.addAll(Arrays.asList(stringArray));
                this.publicProductsCount = bundle.getInt("selectedPublicProductsCount");
                if (ListViewHelpers.isNotEmpty(this.selectedProductIds)) {
                    this.actionMode = startContextualMode(this.selectionModeCallback);
                }
            }
        }
        this.collectionViewModel = (CollectionProductsViewModel) ActivitySupport.providerFor(this.viewModelFactory, this).get(CollectionProductsViewModel.class);
        LiveDataObservers.observe(this, this.collectionViewModel.collectionState, 147);
        this.deleteViewModel = (DeleteCollectionsViewModel) SharedHelpers.getViewModelProvider(this).get(DeleteCollectionsViewModel.class);
        LiveDataObservers.observe(this, this.deleteViewModel.deletionState, 148);
        LiveDataObservers.observe(this, this.deleteViewModel.deletionError, 149);
        // Built with the current user and collection ID, like the edit screen's view model. The
        // reorder helper then wraps the adapter with it, so productListAdapter must be a
        // CatalogItemsAdapter.
        this.listViewModel = (CollectionEditViewModel) ActivitySupport.providerFor(new CollectionEditViewModelFactory(getApplication(), this.collectionManager, this.collectionCache, this.catalogLogger, this.productSelectionStore, this.catalogStore, this.currentUser, this.collectionId), this).get(CollectionEditViewModel.class);
        this.reorderController = new ItemReorderHelper((CatalogItemsAdapter) this.productListAdapter, this.listViewModel);
        LiveDataObservers.observe(this, this.listViewModel.reorderState, 150);
        // Registered here and unregistered in onDestroy, so the listener lives only as long as the
        // activity.
        this.collectionSessionManager.register(this.collectionListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.collectionSessionManager.unregister(this.collectionListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.APKTOOL_DUMMYVAL_0x7f110003, menu);
        // The all-items collection hides rename and delete, while reorder is shown for every
        // collection.
        if (this.collectionId.equals("catalog_products_all_items_collection_id")) {
            menu.findItem(R.id.menu_rename).setVisible(false);
            menu.findItem(R.id.menu_delete).setVisible(false);
        }
        menu.findItem(R.id.menu_reorder).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public SelectionHelper getSelectionHelper() {
        return null;
    }

    @Override
    public List getSelectedProductIds() {
        return this.selectedProductIds;
    }

    @Override
    public void onProductToggled(String productId, boolean hidden) {
        // The mode opens before the list changes, because the emptiness check must see the state
        // before the first add. Toggling an ID that is already present removes it; otherwise it is
        // added. The counter moves only when hidden is false.
        if (!ListViewHelpers.isNotEmpty(this.selectedProductIds)) {
            this.actionMode = startContextualMode(this.selectionModeCallback);
        }
        boolean contains = this.selectedProductIds.contains(productId);
        // Records whether any public product was selected before this toggle. The mode's menu is
        // invalidated only when that changes. For example, deselecting the last visible product
        // moves the count from 1 to 0 and triggers an invalidate.
        boolean hadPublicProducts = ActivityHelpers.hasAny(this.publicProductsCount);
        if (contains) {
            if (!hidden) {
                this.publicProductsCount--;
            }
            this.selectedProductIds.remove(productId);
        } else {
            if (!hidden) {
                this.publicProductsCount++;
            }
            this.selectedProductIds.add(productId);
        }
        // Removing the last ID closes the mode. Otherwise the mode title shows the selected count
        // formatted for the current locale.
        if (this.selectedProductIds.isEmpty()) {
            this.actionMode.finish();
        } else {
            if (hadPublicProducts != ActivityHelpers.hasAny(this.publicProductsCount)) {
                this.actionMode.invalidate();
            }
            CatalogViewHelpers.setCountTitle(this.actionMode, this.localeManager.getLocale(), this.selectedProductIds.size());
        }
        // The edit button stays hidden while any product is selected and returns when the
        // selection empties.
        if (this.editFab != null) {
            if (ListViewHelpers.isNotEmpty(this.selectedProductIds)) {
                this.editFab.hide(true);
                return;
            }
            this.editFab.show(true);
        }
    }

    @Override
    public void onProductSelectionAction(int result) {
        hideProgressDialog();
        if (result != 0) {
            if (result == 1) {
                showMessage(R.string.APKTOOL_DUMMYVAL_0x7f120760);
            } else {
                this.catalogLogger.logBulkAction(8, SharedHelpers.countOf(this.selectedProductIds));
                Object[] args = new Object[1];
                ValueHelpers.setIntegerAt(args, this.selectedProductIds.size(), 0);
                this.globalUi.showToast(getResources().getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100161, this.selectedProductIds.size(), args), Toast.LENGTH_SHORT);
            }
        } else {
            showMessage(R.string.APKTOOL_DUMMYVAL_0x7f12075a);
        }
        if (result == 0 || result == 1) {
            this.catalogLogger.logBulkAction(9, SharedHelpers.countOf(this.selectedProductIds));
        }
        this.actionMode.finish();
        this.performanceLogger.endTrace("delete_product_tag", result == 2);
    }

    @Override
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityHelpers.getComponent(this);
            ApplicationComponent appComponent = component.applicationComponent;
            ApplicationComponent.injectBase(appComponent, this);
            ServiceComponent services = appComponent.serviceComponent;
            ApplicationComponent.injectActivity(appComponent, services, this, ApplicationComponent.createActivityState(appComponent, services, this));
            this.adapterHolder = CatalogViewHelpers.provideAdapterHolder(appComponent);
            this.contextHelper = component.provideContextHelper();
            this.selectionLogger = ServiceComponent.provideSelectionLogger(services);
            this.toolbarHelper = ToolbarSupport.provideToolbarHelper(appComponent);
            this.collectionSessionManager = (CollectionSessionManager) appComponent.collectionSessionManagerProvider.get();
            this.collectionCache = ApplicationComponent.provideCollectionCache(appComponent);
            this.dataStore = (CatalogDataStore) component.dataStoreProvider.get();
            this.productSelectionStore = (ProductSelectionStore) appComponent.productSelectionStoreProvider.get();
            this.selectedItems = ApplicationComponent.provideSelectedItems(appComponent);
            this.productListAdapterFactory = new ProductListAdapterFactory();
            this.performanceLogger = ApplicationComponent.providePerformanceLogger(appComponent);
            this.catalogStore = (CatalogStore) services.catalogStoreProvider.get();
            this.menuBuilder = ApplicationComponent.provideMenuBuilder(appComponent);
            this.sheetPresenter = ApplicationComponent.provideSheetPresenter(appComponent);
            this.navigator = ApplicationComponent.provideNavigator(appComponent);
            this.catalogLogger = ApplicationComponent.provideCatalogLogger(appComponent);
            this.modeTracker = ApplicationComponent.provideModeTracker(appComponent);
            this.catalogSource = (CatalogSource) component.catalogSourceProvider.get();
            this.catalogConfig = ActivityComponent.provideCatalogConfig(component);
            this.collectionManager = (CollectionManager) component.collectionManagerProvider.get();
            this.productStore = StoreProviders.provideProductStore(appComponent);
            this.analyticsLogger = (CollectionAnalytics) services.collectionAnalyticsProvider.get();
            this.catalogRegistry = (CatalogRegistry) services.catalogRegistryProvider.get();
            this.eventBus = ActivityComponent.provideEventBus(component);
            this.viewModelFactory = component.provideViewModelFactory();
            this.eventTracker = ApplicationComponent.provideEventTracker(appComponent);
        }
    }

    /**
     * Each helper receives this activity plus a selector. ActivityModeCallback 1 serves the
     * selection mode and 2 the reorder mode.
     */
    public BizCollectionProductListActivity() {
        this(0);
        this.collectionListener = new ActivityCollectionListener(this, 1);
        this.selectionModeCallback = new ActivityModeCallback(this, 1);
        this.reorderModeCallback = new ActivityModeCallback(this, 2);
    }

    public BizCollectionProductListActivity(int i) {
        InjectionHooks.install(this, 52);
    }
}
