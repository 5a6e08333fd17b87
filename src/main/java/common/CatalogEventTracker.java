/*
 * Records a collection event as one info line in the Android log.
 */
package common;

import android.util.Log;

public class CatalogEventTracker {
  public void trackEvent(String collectionId, int event) {
    Log.i("CatalogEventTracker", "trackEvent " + event + " " + collectionId);
  }
}
