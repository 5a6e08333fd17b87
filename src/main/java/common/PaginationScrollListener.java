/*
 * Asks for the next page once the adapter's last item is visible. Id 0 sends that request to the
 * edit screen's view model.
 */
package common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
  public final LinearLayoutManager layoutManager;
  public final ListLoadHost host;
  public final int id;

  public PaginationScrollListener(LinearLayoutManager layoutManager, ListLoadHost host, int id) {
    this.layoutManager = layoutManager;
    this.host = host;
    this.id = id;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Stops until the last item is on screen, so with 20 items and last visible position 18
    // nothing loads. Repeated scrolls at the end are absorbed by the guard in loadProducts.
    if (layoutManager.findLastVisibleItemPosition() < recyclerView.getAdapter().getItemCount() - 1) {
      return;
    }
    switch (id) {
      case 0:
        ((BizEditCollectionActivity) host).editViewModel.loadProducts(false);
        break;
    }
  }
}
