/*
 * A per-activity component built from the application component. It keeps one CatalogSource over
 * the shared collection cache and exposes suppliers for the other objects activities need.
 */
package common;

import java.util.function.Supplier;

public class ActivityComponent {
  public final ApplicationComponent applicationComponent;
  public final ServiceComponent component;
  public final CatalogSource catalogSource;
  /**
   * Each get makes a new data store, whereas catalogSourceProvider always returns the single
   * catalogSource.
   */
  public final Supplier<Object> dataStoreProvider = CatalogDataStore::new;
  public final Supplier<Object> catalogSourceProvider;
  public final Supplier<Object> collectionManagerProvider;
  public final Supplier<Object> productAdapterFactoryProvider = () -> new ProductAdapterFactory(this);

  public ActivityComponent(ApplicationComponent app) {
    applicationComponent = app;
    component = app.serviceComponent;
    catalogSource = new CatalogSource(app.collectionCache);
    catalogSourceProvider = () -> catalogSource;
    // Reads the account's current user at each get, not at construction, so a later change to me
    // is picked up.
    collectionManagerProvider = () -> new CollectionManager(app.accountManager.me);
  }

  public Object provideContextHelper() {
    return null;
  }

  public static Object provideCatalogConfig(ActivityComponent component) {
    return null;
  }

  public static Object provideEventBus(ActivityComponent component) {
    return null;
  }

  public CollectionViewModelFactory provideViewModelFactory() {
    // Every factory wraps the same catalogSource, so view models built from this component share
    // it.
    return new CollectionViewModelFactory(catalogSource);
  }
}
