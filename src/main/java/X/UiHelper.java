/*
 * Small UI helpers: showing the up arrow on an ActionBarCompat, attaching a linear layout manager
 * to a list, and looking up a string resource.
 */
package X;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class UiHelper {
  public static void configureActionBar(ActionBarCompat bar) {
    bar.setDisplayHomeAsUpEnabled(true);
  }

  public static void setupRecyclerView(RecyclerView list) {
    list.setLayoutManager(new LinearLayoutManager());
  }

  public static String resolveString(Activity activity, int res) {
    return activity.getString(res);
  }
}
