package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a mutable list of selected product ids.
 */
public class ProductSelectionStore {
  public final List<String> selectedIds = new ArrayList<>();
}
