package common;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

public final class MenuItemClicks implements View.OnClickListener {
  public final Activity activity;
  public final MenuItem item;
  public final int id;

  public MenuItemClicks(Activity activity, MenuItem item, int id) {
    this.activity = activity;
    this.item = item;
    this.id = id;
  }

  public static void bind(View view, Activity activity, MenuItem item, int id) {
    view.setOnClickListener(new MenuItemClicks(activity, item, id));
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 35:
        activity.onOptionsItemSelected(item);
        break;
    }
  }
}
