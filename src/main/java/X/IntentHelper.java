package X;

import android.content.Intent;

import common.BaseActivity;

public class IntentHelper {
  /** Shows the layout, makes its toolbar the action bar and hands back the launch intent. */
  public static Intent getLaunchIntent(BaseActivity activity, int layout) {
    activity.setContentView(layout);
    activity.setSupportActionBar(InputViewHelper.findToolbar(activity));
    return activity.getIntent();
  }
}
