/*
 * Builds one CollectionEditViewModel in its constructor and returns that same instance from every
 * create call, whatever class is asked for. The logger and selection store arguments are not
 * passed on.
 */
package common;

import android.app.Application;

import com.lanvedor.jid.UserJid;

public class CollectionEditViewModelFactory implements ViewModelProvider.Factory {
  public final CollectionEditViewModel model;

  public CollectionEditViewModelFactory(Application application, CollectionManager collectionRepository, CatalogCollectionCache collectionCache, CatalogAnalyticsLogger catalogLogger, ProductSelectionStore productSelectionStore, CatalogStore catalogStore, UserJid ownerJid, String collectionId) {
    model = new CollectionEditViewModel(application, collectionRepository, collectionCache, catalogStore, ownerJid, collectionId);
  }

  @Override
  public Object create(Class modelClass) {
    return model;
  }
}
