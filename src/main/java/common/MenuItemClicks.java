package common;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

/**
 * Connects a view click to a menu action by id. Id 35 passes the given item to the activity's
 * options item handler, as if that item had been chosen.
 */
public final class MenuItemClicks {
  public static void bind(View view, Activity activity, MenuItem item, int id) {
    view.setOnClickListener(v -> {
      switch (id) {
        case 35:
          activity.onOptionsItemSelected(item);
          break;
      }
    });
  }
}
