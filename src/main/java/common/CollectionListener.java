package common;

/** Told when a collection changes elsewhere in the app. */
public interface CollectionListener {
    void onCollectionChanged(String oldId, String newId);
}
