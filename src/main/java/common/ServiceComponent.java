package common;

import java.util.function.Supplier;

/**
 * Supplies a new catalog store, analytics object, registry or image loader on each get call.
 * provideSelectionLogger returns null.
 */
public class ServiceComponent {
  public final Supplier<Object> catalogStoreProvider = CatalogStore::new;
  public final Supplier<Object> collectionAnalyticsProvider = CollectionAnalytics::new;
  public final Supplier<Object> catalogRegistryProvider = CatalogRegistry::new;
  public final Supplier<Object> productImageLoaderProvider = ProductImageLoader::new;

  public static Object provideSelectionLogger(ServiceComponent services) {
    return null;
  }
}
