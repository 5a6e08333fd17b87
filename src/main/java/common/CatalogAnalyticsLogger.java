/*
 * Records catalog actions, per-product events and bulk actions by writing one info line each to
 * the Android log under a single tag.
 */
package common;

import android.util.Log;

public class CatalogAnalyticsLogger {
  public void logAction(int action, int count) {
    Log.i("CatalogAnalyticsLogger", "logAction " + action + " " + count);
  }

  public void logEvent(String productId, String collectionId, int event) {
    Log.i("CatalogAnalyticsLogger", "logEvent " + event + " " + productId + " " + collectionId);
  }

  public void logBulkAction(int action, int count) {
    Log.i("CatalogAnalyticsLogger", "logBulkAction " + action + " " + count);
  }
}
