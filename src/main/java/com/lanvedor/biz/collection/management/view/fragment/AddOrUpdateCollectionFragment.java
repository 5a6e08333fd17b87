/*
 * Shows a rename dialog for a collection, prefilled with its cached name, or left empty when the
 * cache has no entry.
 */
package com.lanvedor.biz.collection.management.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;

import common.ProductCollection;

public class AddOrUpdateCollectionFragment {
  public static void show(BizCollectionProductListActivity activity, String collectionId) {
    EditText nameInput = new EditText(activity);
    ProductCollection collection = activity.collectionCache.getCollection(activity.currentUser, collectionId);
    nameInput.setText(collection == null ? "" : collection.name);
    new AlertDialog.Builder(activity)
        .setTitle(R.string.rename)
        .setView(nameInput)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String name = nameInput.getText().toString().trim();
          // Names that are blank after trimming never reach the manager. The rename is reported
          // only when renameCollection returns true.
          if (!name.isEmpty() && activity.collectionManager.renameCollection(collectionId, name)) {
            // Feeds the outcome into the activity's own onActivityResult with request code 1001
            // and the collection id under "data", reusing its result handling.
            activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("data", collectionId));
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }
}
