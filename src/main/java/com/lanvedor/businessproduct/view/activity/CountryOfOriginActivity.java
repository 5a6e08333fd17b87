/*
 * Lets the user pick a country from a searchable list. onCreate makes the toolbar the action bar
 * and builds a SearchController over the search holder. It then has a CountryListViewModel load
 * using the country code and region flag from the intent, attaches a CountryListAdapter to the
 * list, and binds the model's countries data and the confirm button to this activity. The search
 * menu item and the back key both act on the one SearchController, so onCreate must have created
 * it before either is used.
 */
package com.lanvedor.businessproduct.view.activity;

import X.ActivityComponent;
import X.ActionBarUtils;
import X.ComponentProvider;
import X.CountryListAdapter;
import X.LifecycleBinder;
import X.LiveDataBinder;
import X.MenuItemHelper;
import X.SearchController;
import X.SearchHelper;
import X.UiHelper;
import X.ViewClickBinder;
import X.ViewFinder;
import X.ViewLookup;
import X.InputViewHelper;
import X.WaBaseActivity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.countries.CountryListViewModel;

public class CountryOfOriginActivity extends WaBaseActivity {

  /**
   * Created in onCreate; onBackPressed and onSearchRequested use it without a null check.
   */
  public SearchController searchController;
  public CountryListAdapter adapter;

  /**
   * Guards injectDependencies so the component wiring runs at most once per instance.
   */
  public boolean injected;

  public CountryOfOriginActivity() {
    this(0);
  }

  public CountryOfOriginActivity(int i) {
    this.injected = false;
    LifecycleBinder.bind(this, 66);
  }

  @Override
  public void onBackPressed() {
    // While a search is open, back closes it instead of leaving the screen; a second back press
    // then reaches the default handling.
    if (SearchHelper.isActive(searchController.active)) {
      searchController.close(true);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menuitem_search) {
      onSearchRequested();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuItemHelper.addSearchItem(menu).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onSearchRequested() {
    searchController.open(false);
    return false;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.activity_country_of_origin);

    Toolbar toolbar = InputViewHelper.findToolbar(this);
    View searchHolder = ViewLookup.findView(this, R.id.search_holder);

    setSupportActionBar(toolbar);
    // The toolbar must be the support action bar before the controller is built over it, and
    // before getSupportActionBar below is configured and titled.
    searchController = SearchController.create(this, searchHolder, toolbar, context, 4);

    UiHelper.configureActionBar(getSupportActionBar());
    ActionBarUtils.getActionBar(this).setTitle(R.string.title_country_of_origin);

    CountryListViewModel model = (CountryListViewModel) ViewFinder.viewModelProvider(this).get(CountryListViewModel.class);
    String countryCode = getIntent().getStringExtra("extra_country_code");
    boolean allowRegionNotApplicable = getIntent().getBooleanExtra("extra_product_allow_region_not_applicable", false);
    // With no code in the intent, loading falls back to "IN"; the region flag is false when its
    // extra is absent.
    model.load(countryCode != null ? countryCode : "IN", allowRegionNotApplicable, true, false);

    RecyclerView countryList = (RecyclerView) ViewLookup.findView(this, R.id.compliance_country_list);
    UiHelper.setupRecyclerView(countryList);

    adapter = new CountryListAdapter();
    countryList.setAdapter(adapter);

    LiveDataBinder.observe(this, model.countries, 262);

    View confirmButton = ViewLookup.findView(this, R.id.compliance_confirm_country);
    ViewClickBinder.bind(confirmButton, this, 39);
  }

  @Override
  public void injectDependencies() {
    if (!injected) {
      injected = true;
      ActivityComponent component = ComponentProvider.getComponent(this);
      ActivityComponent.attach(component, this);
      ActivityComponent.setup(component, component.scope, this, ActivityComponent.createModule(component, component.scope, this));
    }
  }
}
