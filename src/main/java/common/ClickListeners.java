package common;

import android.content.Intent;
import android.view.View;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;

/**
 * Attaches a click handler chosen by a numeric id. Only id 18 acts: it opens the edit screen for
 * the list activity's current collection and waits for a result.
 */
public final class ClickListeners {
  public static void attach(View view, BizCollectionProductListActivity activity, int id) {
    view.setOnClickListener(v -> {
      switch (id) {
        case 18:
          // Edit this collection; when that screen saves, onActivityResult fetches the change.
          ProductCollection collection = activity.collectionCache.getCollection(activity.currentUser, activity.collectionId);
          // Request code 18 is what returns to onActivityResult. The name extra is null when the
          // collection is not in the cache yet.
          activity.startActivityForResult(new Intent(activity, BizEditCollectionActivity.class)
              .putExtra("collection_id", activity.collectionId)
              .putExtra("collection_name", collection == null ? null : collection.name), 18);
          break;
      }
    });
  }
}
