/*
 * Subscribes an activity to an observable value and sends each value to a handler chosen by a
 * numeric id. observe replays a non-null current value, so a handler can run at once when it
 * subscribes. Each case casts the activity and the value to the types it expects, so an id must be
 * paired with a matching activity and value. Ids not listed are ignored.
 */
package common;

import android.app.Activity;
import android.view.View;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;

public final class LiveDataObservers {
  public static void observe(Activity activity, ObservableValue value, int id) {
    value.observe(v -> accept(activity, id, v));
  }

  static void accept(Activity activity, int id, Object value) {
    switch (id) {
      case 147: {
        BizCollectionProductListActivity a = (BizCollectionProductListActivity) activity;
        ProductCollection collection = (ProductCollection) value;
        // Loads the rows from the collection's product list, then sets the title from the cache.
        a.productListAdapter.setCollection(collection, collection.products);
        a.updateTitle(false);
        break;
      }
      case 148:
        activity.finish();
        break;
      case 149:
        ((BaseActivity) activity).showMessage(R.string.delete_collection_failed);
        break;
      case 150:
        // Only an explicit false shows the failure. True and null do nothing.
        if (Boolean.FALSE.equals(value)) {
          ((BaseActivity) activity).showMessage(R.string.save_failed);
        }
        break;
      case 151:
        // Reports RESULT_OK to the opening screen before closing, so that screen can react to the
        // change.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        break;
      case 152:
        ((BaseActivity) activity).showMessage(R.string.save_failed);
        break;
      case 153:
        // Only an explicit false hides the progress dialog.
        if (Boolean.FALSE.equals(value)) {
          ((BaseActivity) activity).hideProgressDialog();
        }
        break;
      case 154: {
        BizEditCollectionActivity a = (BizEditCollectionActivity) activity;
        // Rebinds the edit list first, then updates the title and save button from the same state.
        a.productAdapter.show(a.editViewModel);
        a.refreshTitle();
        a.updateSaveButtonState();
        break;
      }
      case 155:
        // Shows the loading indicator only for true. False and null hide it.
        activity.findViewById(R.id.loading_progress).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        break;
    }
  }
}
