/*
 * Keeps collection listeners and calls each one with the old and new ids, in the order they
 * registered.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public class CollectionSessionManager {
  public final List<CollectionListener> listeners = new ArrayList<>();

  public void register(CollectionListener listener) {
    listeners.add(listener);
  }

  public void unregister(CollectionListener listener) {
    listeners.remove(listener);
  }

  public void notifyCollectionChanged(String oldId, String newId) {
    // Iterating over a copy lets a listener register or unregister during a notification without a
    // ConcurrentModificationException.
    for (CollectionListener listener : new ArrayList<>(listeners)) {
      listener.onCollectionChanged(oldId, newId);
    }
  }
}
