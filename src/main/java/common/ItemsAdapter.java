package common;

import java.util.ArrayList;
import java.util.List;

/** An adapter over a list of rows. */
public abstract class ItemsAdapter extends BaseListAdapter {
    public final List<ListItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
