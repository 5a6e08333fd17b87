/*
 * Lets the user pick products for a new collection or change the products of an existing one, then
 * save. The collection ID and name come from intent extras. The ID
 * "catalog_products_create_collection_id" marks the create case and chooses the back-event code,
 * trace tag and title. Pending changes live in CollectionEditViewModel, which the activity reads
 * to set the title and enable the save action. onCreate observes the view model's save and load
 * LiveData, then asks for the first page of products. The selection-host methods always report no
 * selection.
 */
package com.lanvedor.businesscollection.view.activity;

import common.AccessibilityHelpers;
import common.AccountActivity;
import common.ActivityComponent;
import common.ActivityHelpers;
import common.ActivitySupport;
import common.ApplicationComponent;
import common.CatalogAnalyticsLogger;
import common.CatalogCollectionCache;
import common.CatalogEventTracker;
import common.CatalogStore;
import common.CollectionEditViewModel;
import common.CollectionEditViewModelFactory;
import common.CollectionManager;
import common.CommonUtils;
import common.EditableProductAdapter;
import common.InjectionHooks;
import common.ListLoadHost;
import common.ListViewHelpers;
import common.LiveDataObservers;
import common.MenuItemClicks;
import common.PaginationScrollListener;
import common.PerformanceLogger;
import common.ProductAdapterFactory;
import common.ProductImageLoader;
import common.ProductSelectionHost;
import common.ProductSelectionStore;
import common.SelectionHelper;
import common.ServiceComponent;
import common.ThemeResources;
import common.ToolbarHelpers;
import common.ToolbarInsets;
import common.ToolbarSupport;
import common.ValueHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.Set;

public class BizEditCollectionActivity extends AccountActivity implements ListLoadHost, ProductSelectionHost {
    /**
     * Read from the "collection_id" extra in onCreate. Later methods call equals on it to tell
     * create from edit.
     */
    public String collectionId;
    public String collectionName;
    public PerformanceLogger analyticsLogger;
    public CatalogCollectionCache collectionCache;
    public CatalogEventTracker eventTracker;
    public CollectionManager collectionRepository;
    public ProductAdapterFactory productAdapterFactory;
    public CatalogStore catalogStore;
    public ProductSelectionStore productSelectionStore;
    public EditableProductAdapter productAdapter;
    public CatalogAnalyticsLogger catalogLogger;
    public CollectionEditViewModel editViewModel;
    public boolean injected = false;
    /**
     * Null until onCreateOptionsMenu runs. Before then updateSaveButtonState does nothing.
     */
    public MenuItem saveMenuItem;
    public Toolbar toolbar;
    public UserJid ownerJid;

    public BizEditCollectionActivity() {
        this(0);
    }

    public BizEditCollectionActivity(int i) {
        InjectionHooks.install(this, 53);
    }

    @Override
    public void onBackNavigation() {
        // Event code 49 for creating a collection, 50 for editing one.
        this.eventTracker.trackEvent(null, this.collectionId.equals("catalog_products_create_collection_id") ? 49 : 50);
        super.onBackNavigation();
    }

    @Override
    public boolean shouldShowActionBar() {
        return ToolbarSupport.isActionBarShown(this);
    }

    @Override
    public SelectionHelper getSelectionHelper() {
        return null;
    }

    @Override
    public List getSelectedProductIds() {
        return CommonUtils.newArrayList();
    }

    @Override
    public boolean hasSelection() {
        return false;
    }

    @Override
    public void onProductToggled(String productId, boolean hidden) {
    }

    /**
     * The same tag is used to start the save trace and to add its annotations, so they all land on
     * one trace.
     */
    public final String getActionTag() {
        return this.collectionId.equals("catalog_products_create_collection_id") ? "create_collection_tag" : "update_collection_tag";
    }

    public final void updateSaveButtonState() {
        if (this.saveMenuItem != null) {
            // Enabled when at least one product was added or removed, and dimmed to 0.3 alpha
            // otherwise. Only these two sets are checked, not newCollectionProducts.
            boolean changed = !this.editViewModel.addedProducts.isEmpty() || !this.editViewModel.removedProducts.isEmpty();
            this.saveMenuItem.getActionView().setEnabled(changed);
            this.saveMenuItem.getActionView().setAlpha(changed ? 1.0f : 0.3f);
        }
    }

    public final void refreshTitle() {
        CollectionEditViewModel viewModel = this.editViewModel;
        Context context = viewModel.appContext;
        Context applicationContext = context.getApplicationContext();
        Resources resources = context.getResources();
        String string;
        // Create case: the count of newCollectionProducts picks the plural, so 3 products give the
        // form for 3. Edit case: added plus removed, so 2 added and 1 removed gives 3. A zero
        // count uses a fixed string instead.
        if (viewModel.collectionId.equals("catalog_products_create_collection_id")) {
            Set set = this.editViewModel.newCollectionProducts;
            if (set.size() != 0) {
                int size = set.size();
                string = resources.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f10001a, size, Integer.valueOf(set.size()));
            } else {
                string = applicationContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f120597);
            }
        } else {
            int size2 = viewModel.addedProducts.size() + editViewModel.removedProducts.size();
            if (size2 != 0) {
                string = resources.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f10001f, size2, Integer.valueOf(size2));
            } else {
                string = applicationContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f1205fe);
            }
        }
        setTitle(string);
        // The title is set on both the activity and the toolbar, because the toolbar is the action
        // bar set in onCreate.
        this.toolbar.setTitle(string);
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
            this.analyticsLogger = ApplicationComponent.providePerformanceLogger(appComponent);
            this.catalogStore = (CatalogStore) services.catalogStoreProvider.get();
            this.catalogLogger = ApplicationComponent.provideCatalogLogger(appComponent);
            this.eventTracker = ApplicationComponent.provideEventTracker(appComponent);
            this.collectionRepository = (CollectionManager) component.collectionManagerProvider.get();
            this.productAdapterFactory = (ProductAdapterFactory) component.productAdapterFactoryProvider.get();
            this.productSelectionStore = (ProductSelectionStore) appComponent.productSelectionStoreProvider.get();
            this.collectionCache = ApplicationComponent.provideCollectionCache(appComponent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ID 1 is what onOptionsItemSelected matches for saving. A custom TextView serves as
        // the action view and forwards clicks with code 35. The enabled state is applied at once
        // so it matches the current edits.
        MenuItem saveItem = menu.add(0, 1, 0, getString(R.string.APKTOOL_DUMMYVAL_0x7f1205a3));
        this.saveMenuItem = saveItem;
        TextView textView = (TextView) ListViewHelpers.inflateView(this, R.layout.APKTOOL_DUMMYVAL_0x7f0e0b0e);
        textView.setText(ValueHelpers.loadString(this, R.string.APKTOOL_DUMMYVAL_0x7f120d46));
        AccessibilityHelpers.applyLabel(this, textView, R.string.APKTOOL_DUMMYVAL_0x7f120d46);
        MenuItemClicks.bind(textView, this, saveItem, 35);
        saveItem.setActionView(textView);
        saveItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        updateSaveButtonState();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 1) {
            // The trace starts before submitting and records the create flag and the added and
            // removed counts. The progress dialog stays up until the saveEvents observers react.
            this.analyticsLogger.startTrace(774777483, getActionTag(), "BizEditCollectionActivity");
            this.analyticsLogger.addBooleanAnnotation(getActionTag(), this.collectionId.equals("catalog_products_create_collection_id"), "IsNew");
            this.analyticsLogger.addAnnotation(getActionTag(), "ProductsAdded", String.valueOf(this.editViewModel.addedProducts.size()));
            this.analyticsLogger.addAnnotation(getActionTag(), "ProductsDeleted", String.valueOf(this.editViewModel.removedProducts.size()));
            showProgressDialog(R.string.APKTOOL_DUMMYVAL_0x7f12258d);
            this.editViewModel.submitChanges(this.collectionName);
            return true;
        } else if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // The toolbar's home arrow goes straight to the system back handling.
            super.onBackPressed();
            return true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0052);
        this.toolbar = ToolbarHelpers.findToolbar(this);
        this.toolbar.setNavigationIcon(ActivityHelpers.getLocaleAwareDrawable(this, this.localeManager, R.drawable.ic_back));
        this.toolbar.setBackgroundResource(ThemeResources.toolbarBackground(this.toolbar.getContext()));
        this.toolbar.setTitleTextAppearance(this, R.style.APKTOOL_DUMMYVAL_0x7f150483);
        setSupportActionBar(this.toolbar);
        ToolbarInsets.apply(this.toolbar);
        Intent intent = getIntent();
        this.collectionId = intent.getStringExtra("collection_id");
        this.collectionName = intent.getStringExtra("collection_name");
        this.ownerJid = ActivityHelpers.getMyUserJid(super.accountManager);
        // Created only after the owner and collection ID are known, because the factory takes
        // both. refreshTitle right after needs this view model and the toolbar.
        this.editViewModel = (CollectionEditViewModel) ActivitySupport.providerFor(new CollectionEditViewModelFactory(getApplication(), this.collectionRepository, this.collectionCache, this.catalogLogger, this.productSelectionStore, this.catalogStore, this.ownerJid, this.collectionId), this).get(CollectionEditViewModel.class);
        refreshTitle();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.product_list);
        ProductAdapterFactory factory = this.productAdapterFactory;
        this.productAdapter = new EditableProductAdapter((ProductImageLoader) factory.holder.component.productImageLoaderProvider.get(), this, this, this.ownerJid);
        recyclerView.setAdapter(this.productAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager();
        recyclerView.setLayoutManager(linearLayoutManager);
        // The scroll listener receives this activity as the ListLoadHost to request further pages.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager, this, 0));
        LiveDataObservers.observe(this, this.editViewModel.saveEvents.saved, 151);
        LiveDataObservers.observe(this, this.editViewModel.saveEvents.failed, 152);
        LiveDataObservers.observe(this, this.editViewModel.saveEvents.progress, 153);
        LiveDataObservers.observe(this, this.editViewModel.productsState, 154);
        LiveDataObservers.observe(this, this.editViewModel.loadingState, 155);
        // The first load is requested only after all five observers are attached.
        this.editViewModel.loadProducts(true);
    }
}
