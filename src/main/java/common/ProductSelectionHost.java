package common;

import java.util.List;

/** A screen whose product rows can be selected. */
public interface ProductSelectionHost {
    SelectionHelper getSelectionHelper();

    List getSelectedProductIds();

    boolean hasSelection();

    void onProductToggled(String productId, boolean hidden);
}
