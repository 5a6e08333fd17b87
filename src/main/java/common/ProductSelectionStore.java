package common;

import java.util.ArrayList;
import java.util.List;

/** The product ids picked in the catalog screens. */
public class ProductSelectionStore {
    public final List<String> selectedIds = new ArrayList<>();
}
