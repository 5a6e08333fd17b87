package common;

import android.app.Activity;
import android.os.Handler;

public final class ActivityTasks {
  /** After the reorder mode starts (31) and after the new order is saved (32). */
  public static void post(Handler handler, Activity activity, int id) {
    handler.post(() -> {
      switch (id) {
        case 31:
        case 32:
          activity.invalidateOptionsMenu();
          break;
      }
    });
  }
}
