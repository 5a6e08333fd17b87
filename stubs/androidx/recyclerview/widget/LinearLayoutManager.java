// Stand-in for the androidx LinearLayoutManager: tells which row of its list is the last one in view.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
  public RecyclerView list;

  public int findLastVisibleItemPosition() {
    int bottom = list.getScrollY() + list.getHeight();
    int last = -1;
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).getTop() < bottom) {
        last = i;
      }
    }
    return last;
  }
}
