package common;

/**
 * provideProductStore returns null.
 */
public final class StoreProviders {
  public static Object provideProductStore(ApplicationComponent app) {
    return null;
  }
}
