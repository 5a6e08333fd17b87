/*
 * Sets the content view and the toolbar before returning the launch intent, so calling this is
 * also screen setup.
 */
package X;

import android.content.Intent;
import common.BaseActivity;

public class IntentHelper {
  public static Intent getLaunchIntent(BaseActivity activity, int layout) {
    activity.setContentView(layout);
    activity.setSupportActionBar(InputViewHelper.findToolbar(activity));
    return activity.getIntent();
  }
}
