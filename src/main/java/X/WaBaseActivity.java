/*
 * Wraps the platform action bar in ActionBarCompat, or returns null when the activity has none.
 */
package X;

import android.app.ActionBar;

public class WaBaseActivity extends WaContextHolder {
  public ActionBarCompat getSupportActionBar() {
    ActionBar bar = getActionBar();
    return bar == null ? null : new ActionBarCompat(bar);
  }
}
