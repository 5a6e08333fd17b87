package common;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.jmwhatsapp.w4b.R;

/**
 * Finds the activity's toolbar by its view id. It returns null when the current layout has no such
 * view.
 */
public final class ToolbarHelpers {
  public static Toolbar findToolbar(Activity activity) {
    return activity.findViewById(R.id.toolbar);
  }
}
