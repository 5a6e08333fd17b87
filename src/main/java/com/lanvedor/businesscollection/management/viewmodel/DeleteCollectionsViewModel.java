/*
 * Deletes the queued collection ids and reports the outcome through two observable values: the
 * list of deleted ids on success, or the first id that failed.
 */
package com.lanvedor.businesscollection.management.viewmodel;

import android.app.Application;

import common.AppViewModel;
import common.ApplicationComponent;
import common.CollectionManager;
import common.ObservableValue;

import java.util.ArrayList;
import java.util.List;

public class DeleteCollectionsViewModel extends AppViewModel {
  public final List<String> pendingIds = new ArrayList<>();
  public final ObservableValue<List<String>> deletionState = new ObservableValue<>();
  public final ObservableValue<String> deletionError = new ObservableValue<>();
  public final ApplicationComponent app;
  public final CollectionManager collectionManager;

  public DeleteCollectionsViewModel(Application application) {
    super(application);
    app = ApplicationComponent.of(application);
    collectionManager = new CollectionManager(app.accountManager.me);
  }

  public void deleteCollections() {
    // The queue is copied and cleared up front, so it ends empty even when a delete fails.
    List<String> ids = new ArrayList<>(pendingIds);
    pendingIds.clear();
    for (String id : ids) {
      if (!collectionManager.deleteCollection(id)) {
        deletionError.set(id);
        // Stops at the first failure. For ids [a, b, c] where b fails, a is already deleted and
        // uncached, deletionError gets b, c is never tried, and deletionState is not set.
        return;
      }
      app.collectionCache.removeCollection(app.accountManager.me, id);
    }
    deletionState.set(ids);
  }
}
