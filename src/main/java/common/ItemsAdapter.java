package common;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter whose row count is the size of its item list, which subclasses fill and reorder.
 */
public abstract class ItemsAdapter extends BaseListAdapter {
  public final List<ListItem> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }
}
