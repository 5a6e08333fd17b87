// Stand-in for the androidx RecyclerView (not served as a jar here): a plain vertical view group with one
// row per adapter item, which tells its scroll listeners when it scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
  public Adapter adapter;
  public final List<OnScrollListener> scrollListeners = new ArrayList<>();

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
    adapter.list = this;
    adapter.notifyDataSetChanged();
  }

  public Adapter getAdapter() {
    return adapter;
  }

  public void setLayoutManager(LinearLayoutManager layoutManager) {
    layoutManager.list = this;
  }

  public void addOnScrollListener(OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
      listener.onScrolled(this, l - oldl, t - oldt);
    }
  }

  void showRows() {
    removeAllViews();
    // Creates and binds a view for every item on each change, unlike androidx RecyclerView, which
    // binds only rows near the visible area and reuses their holders.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      ViewHolder holder = adapter.onCreateViewHolder(this, 0);
      adapter.onBindViewHolder(holder, i);
      addView(holder.itemView);
    }
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    RecyclerView list;

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public final void notifyDataSetChanged() {
      if (list != null) {
        list.showRows();
      }
    }
  }

  public abstract static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  public abstract static class OnScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
  }
}
