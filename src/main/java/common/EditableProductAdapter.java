/*
 * Lists the edit view model's loaded catalog products as checkable rows. A tap toggles the product
 * in the view model, which publishes its list again so the screen's observer can call show and
 * rebind.
 */
package common;

import android.content.Context;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.jid.UserJid;

public class EditableProductAdapter extends BaseListAdapter {
  public CollectionEditViewModel viewModel;

  /**
   * None of the constructor arguments are kept. Rows come only from the view model passed to show.
   */
  public EditableProductAdapter(ProductImageLoader imageLoader, Context context, ProductSelectionHost host, UserJid ownerJid) {
  }

  public void show(CollectionEditViewModel viewModel) {
    this.viewModel = viewModel;
    refresh();
  }

  @Override
  public int getItemCount() {
    // Until show is called, the list is empty.
    return viewModel == null ? 0 : viewModel.products.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Product product = viewModel.products.get(position);
    CheckedTextView row = (CheckedTextView) holder.itemView;
    row.setText(product.name);
    row.setChecked(viewModel.isChecked(product.id));
    // The row does not flip itself. Its check changes only when the view model's update leads to a
    // rebind.
    row.setOnClickListener(v -> viewModel.toggleProduct(product.id));
  }
}
