package common;

import java.util.List;

/**
 * Connects product rows to the screen that owns the current selection and handles toggles.
 */
public interface ProductSelectionHost {
  SelectionHelper getSelectionHelper();

  List getSelectedProductIds();

  boolean hasSelection();

  void onProductToggled(String productId, boolean hidden);
}
