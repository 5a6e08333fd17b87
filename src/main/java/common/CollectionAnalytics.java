package common;

/** Injected into the screens; no job reads it. */
public class CollectionAnalytics {
}
