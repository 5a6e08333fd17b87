/*
 * Inflates a layout with no parent view, which drops the root's layout params, and creates empty
 * result intents.
 */
package X;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class IntentFactory {
  public static View inflate(Activity activity, int layout) {
    return activity.getLayoutInflater().inflate(layout, null);
  }

  public static Intent createResult() {
    return new Intent();
  }
}
