/*
 * Base RecyclerView adapter. Every row is inflated from the product row layout, and refresh
 * rebinds the whole list. setCollection does nothing here, so a subclass that shows a collection
 * must override it.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jmwhatsapp.w4b.R;

import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public void refresh() {
    notifyDataSetChanged();
  }

  public void setCollection(ProductCollection collection, List products) {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_row, parent, false)) {
    };
  }
}
