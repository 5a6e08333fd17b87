package common;

import android.util.Log;

/** Logs the screens' navigation events. */
public class CatalogEventTracker {
    public void trackEvent(String collectionId, int event) {
        Log.i("CatalogEventTracker", "trackEvent " + event + " " + collectionId);
    }
}
