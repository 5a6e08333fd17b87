/*
 * Relays collection id changes to the activity it holds, with the action chosen by id. Id 1 casts
 * that object to BizCollectionProductListActivity, so pairing id 1 with another type throws.
 */
package common;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;

public final class ActivityCollectionListener implements CollectionListener {
  public final Object activity;
  public final int id;

  public ActivityCollectionListener(Object activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onCollectionChanged(String oldId, String newId) {
    switch (id) {
      case 1:
        // The shown collection changed elsewhere: follow it to its new id.
        BizCollectionProductListActivity a = (BizCollectionProductListActivity) activity;
        // oldId must not be null here, or equals throws.
        if (oldId.equals(a.collectionId)) {
          a.collectionId = newId;
          a.fetchCollection();
        }
        break;
    }
  }
}
