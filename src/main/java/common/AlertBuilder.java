/*
 * A thin wrapper around AlertDialog.Builder for confirming collection deletion. Both buttons get
 * their handlers from one listener factory that acts on the activity's delete view model.
 */
package common;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;

/** Buttons: 50 deletes the queued collections, 51 drops them. */
public final class AlertBuilder {
  public final AlertDialog.Builder builder;

  public AlertBuilder(android.content.Context context) {
    builder = new AlertDialog.Builder(context);
  }

  public void setTitleText(String title) {
    builder.setTitle(title);
  }

  public void setMessageText(String message) {
    builder.setMessage(message);
  }

  public static void addConfirmButton(AlertBuilder alert, BizCollectionProductListActivity activity, int id, int text) {
    alert.builder.setPositiveButton(text, listener(activity, id));
  }

  public static void addCancelButton(AlertBuilder alert, BizCollectionProductListActivity activity, int id, int text) {
    alert.builder.setNegativeButton(text, listener(activity, id));
  }

  public void show() {
    builder.show();
  }

  /**
   * The id is captured per button, so one dialog pairs 50 on confirm with 51 on cancel. Any other
   * id gives a button that only closes the dialog.
   */
  static DialogInterface.OnClickListener listener(BizCollectionProductListActivity activity, int id) {
    return (dialog, which) -> {
      switch (id) {
        case 50:
          // deleteCollections empties pendingIds itself before deleting.
          activity.deleteViewModel.deleteCollections();
          break;
        case 51:
          // Dropping the queue here keeps declined ids out of the next delete request.
          activity.deleteViewModel.pendingIds.clear();
          break;
      }
    };
  }
}
