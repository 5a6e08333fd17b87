/*
 * A process-wide holder of shared services, rebuilt only when a different Application is passed
 * in. The inject methods copy these services into activity fields. The provide methods return the
 * shared ones or build new helpers.
 */
package common;

import android.app.Activity;
import android.app.Application;

import java.util.function.Supplier;

public class ApplicationComponent {
  static ApplicationComponent instance;

  public final Application application;
  public final AccountManager accountManager = new AccountManager();
  public final LocaleManager localeManager = new LocaleManager();
  public final CatalogCollectionCache collectionCache = new CatalogCollectionCache();
  public final CollectionSessionManager collectionSessionManager = new CollectionSessionManager();
  public final ProductSelectionStore productSelectionStore = new ProductSelectionStore();
  public final ServiceComponent serviceComponent = new ServiceComponent();
  /**
   * These suppliers return the component's single instances on every get.
   */
  public final Supplier<Object> collectionSessionManagerProvider = () -> collectionSessionManager;
  public final Supplier<Object> productSelectionStoreProvider = () -> productSelectionStore;

  ApplicationComponent(Application application) {
    this.application = application;
  }

  public static ApplicationComponent of(Application application) {
    // For example, of(appA) twice returns the same instance, while a later of(appB) replaces it,
    // leaving appA's accounts, caches and stores behind for later callers.
    if (instance == null || instance.application != application) {
      instance = new ApplicationComponent(application);
    }
    return instance;
  }

  public static void injectBase(ApplicationComponent app, BaseActivity activity) {
    // Only the locale manager is set here; account data arrives through injectActivity.
    activity.localeManager = app.localeManager;
  }

  public static GlobalUi createActivityState(ApplicationComponent app, ServiceComponent services, Activity activity) {
    // Builds a new GlobalUi for each activity.
    return new GlobalUi(activity);
  }

  public static void injectActivity(ApplicationComponent app, ServiceComponent services, AccountActivity activity, GlobalUi globalUi) {
    activity.globalUi = globalUi;
    // The account manager is shared across activities, unlike the per-activity GlobalUi.
    activity.accountManager = app.accountManager;
  }

  public static CatalogCollectionCache provideCollectionCache(ApplicationComponent app) {
    // Returns the shared cache, so every caller sees the same collections.
    return app.collectionCache;
  }

  public static PerformanceLogger providePerformanceLogger(ApplicationComponent app) {
    // These loggers and the tracker are new on each call, so callers share no logger state.
    return new PerformanceLogger();
  }

  public static CatalogAnalyticsLogger provideCatalogLogger(ApplicationComponent app) {
    return new CatalogAnalyticsLogger();
  }

  public static CatalogEventTracker provideEventTracker(ApplicationComponent app) {
    return new CatalogEventTracker();
  }

  public static Object provideSelectedItems(ApplicationComponent app) {
    return null;
  }

  public static Object provideMenuBuilder(ApplicationComponent app) {
    return null;
  }

  public static Object provideSheetPresenter(ApplicationComponent app) {
    return null;
  }

  public static Object provideNavigator(ApplicationComponent app) {
    return null;
  }

  public static Object provideModeTracker(ApplicationComponent app) {
    return null;
  }
}
