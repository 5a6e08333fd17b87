package common;

/** A screen that loads its list page by page. */
public interface ListLoadHost {
}
