package common;

import android.content.Intent;
import android.view.View;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;

public final class ClickListeners implements View.OnClickListener {
  public final BizCollectionProductListActivity activity;
  public final int id;

  public ClickListeners(BizCollectionProductListActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  public static void attach(View view, BizCollectionProductListActivity activity, int id) {
    view.setOnClickListener(new ClickListeners(activity, id));
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 18:
        // Edit this collection; when that screen saves, onActivityResult fetches the change.
        ProductCollection collection = activity.collectionCache.getCollection(activity.currentUser, activity.collectionId);
        activity.startActivityForResult(new Intent(activity, BizEditCollectionActivity.class)
            .putExtra("collection_id", activity.collectionId)
            .putExtra("collection_name", collection == null ? null : collection.name), 18);
        break;
    }
  }
}
