/*
 * An action mode callback for the collection product list. It works directly on the activity's
 * state: selected product ids, public product count, list adapter and edit button.
 */
package common;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;

import java.util.ArrayList;

/** 1: selects products to delete; 2: reorders them. */
public final class ActivityModeCallback implements ModeCallback {
  public final BizCollectionProductListActivity activity;
  public final int id;

  public ActivityModeCallback(BizCollectionProductListActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    switch (id) {
      case 1:
        menu.add(R.string.delete);
        // The title shows the number of selected items when the mode starts, formatted for the
        // activity's locale.
        CatalogViewHelpers.setCountTitle(new ContextualMode(mode), activity.localeManager.getLocale(), activity.selectedProductIds.size());
        break;
    }
    return true;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Returning false tells the platform the menu was not changed.
    return false;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    switch (id) {
      case 1:
        // The store gets a copy of the selection, so clearing the set when the mode ends leaves
        // the deletion list intact. The collection is then fetched again.
        activity.catalogStore.deleteProducts(activity.currentUser, new ArrayList<>(activity.selectedProductIds), activity);
        activity.fetchCollection();
        return true;
    }
    return false;
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {
    switch (id) {
      case 1:
        // Leaving delete mode resets the selection and count, redraws the rows, and shows the edit
        // button again if the screen has one.
        activity.selectedProductIds.clear();
        activity.publicProductsCount = 0;
        activity.productListAdapter.refresh();
        if (activity.editFab != null) {
          activity.editFab.show(true);
        }
        break;
      case 2:
        ((CatalogItemsAdapter) activity.productListAdapter).displayMode = 0;
        BizCollectionProductListActivity.saveCollectionChanges(activity);
        break;
    }
  }
}
