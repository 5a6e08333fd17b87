package common;

import android.app.Activity;
import android.os.Handler;

/** After the reorder mode starts (31) and after the new order is saved (32). */
public final class ActivityTasks implements Runnable {
  public final Activity activity;
  public final int id;

  public ActivityTasks(Activity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  public static void post(Handler handler, Activity activity, int id) {
    handler.post(new ActivityTasks(activity, id));
  }

  @Override
  public void run() {
    switch (id) {
      case 31:
      case 32:
        activity.invalidateOptionsMenu();
        break;
    }
  }
}
