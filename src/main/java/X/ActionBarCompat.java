/*
 * Wraps a platform ActionBar and passes the up-button and title calls straight through to it.
 */
package X;

import android.app.ActionBar;

public class ActionBarCompat {
  final ActionBar bar;

  public ActionBarCompat(ActionBar bar) {
    this.bar = bar;
  }

  public void setDisplayHomeAsUpEnabled(boolean enabled) {
    bar.setDisplayHomeAsUpEnabled(enabled);
  }

  public void setTitle(int title) {
    bar.setTitle(title);
  }
}
