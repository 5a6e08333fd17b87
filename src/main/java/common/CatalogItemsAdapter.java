/*
 * Shows a collection's products as checkable rows. The checked state of each row comes from the
 * host's selected ids, and setCollection rebuilds the rows. In display mode 1 each name gets a ≡
 * prefix and the row gets dragListener, which ItemReorderHelper supplies.
 */
package common;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

public class CatalogItemsAdapter extends ItemsAdapter {
  public final ProductSelectionHost host;
  public int displayMode;
  public View.OnTouchListener dragListener;

  public CatalogItemsAdapter(ProductSelectionHost host) {
    this.host = host;
  }

  @Override
  public void setCollection(ProductCollection collection, java.util.List products) {
    // Clearing first makes each call replace the rows rather than append to them. The collection
    // argument is not read, only the product list.
    items.clear();
    for (Object product : products) {
      items.add(new ProductItem((Product) product));
    }
    refresh();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Product product = ((ProductItem) items.get(position)).product;
    CheckedTextView row = (CheckedTextView) holder.itemView;
    row.setText(displayMode == 1 ? "\u2261 " + product.name : product.name);
    row.setChecked(host.getSelectedProductIds().contains(product.id));
    row.setOnTouchListener(displayMode == 1 ? dragListener : null);
    // The host flips the selection first. The row then re-reads the selected ids, so it shows what
    // the host decided rather than assuming a flip.
    row.setOnClickListener(v -> {
      host.onProductToggled(product.id, product.hidden);
      row.setChecked(host.getSelectedProductIds().contains(product.id));
    });
    // A long press performs the same click, so it selects exactly as a tap does.
    row.setOnLongClickListener(v -> row.performClick());
  }
}
