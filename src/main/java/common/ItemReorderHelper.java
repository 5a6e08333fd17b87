/*
 * Reorders rows by touch. When the finger lifts, the row moves by as many row heights as the lift
 * point lies below or above its top, kept within the list. Each move is recorded in the edit view
 * model.
 */
package common;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemReorderHelper implements View.OnTouchListener {
  public final CatalogItemsAdapter adapter;
  public final CollectionEditViewModel viewModel;

  public ItemReorderHelper(CatalogItemsAdapter adapter, CollectionEditViewModel viewModel) {
    this.adapter = adapter;
    this.viewModel = viewModel;
  }

  public void attachToList(RecyclerView list) {
    // Rows pick up dragListener only when they are bound, so refresh rebinds them with it. The
    // list argument is not read.
    adapter.dragListener = this;
    adapter.refresh();
  }

  @Override
  public boolean onTouch(View row, MotionEvent event) {
    // Only the lift counts. A row that has not been laid out has height 0 and is skipped.
    if (event.getAction() == MotionEvent.ACTION_UP && row.getHeight() > 0) {
      int from = ((RecyclerView) row.getParent()).indexOfChild(row);
      // Example: row 0 of three, height 100, lifted at y 205. floor(2.05) is 2, so to is 2. A lift
      // at y -50 gives -1, which is clamped to 0.
      int to = Math.max(0, Math.min(adapter.items.size() - 1, from + (int) Math.floor(event.getY() / row.getHeight())));
      if (to != from) {
        ListItem item = adapter.items.remove(from);
        adapter.items.add(to, item);
        // Records the moved product's id and marks the order as changed.
        viewModel.movedItems.add(((ProductItem) item).product.id);
        viewModel.orderUnchanged = false;
        adapter.refresh();
      }
    }
    // Returning true consumes every touch, so the row's own click handling never receives it.
    return true;
  }
}
