package common;

/**
 * Receives the old and new ids of a collection when a change is announced.
 */
public interface CollectionListener {
  void onCollectionChanged(String oldId, String newId);
}
