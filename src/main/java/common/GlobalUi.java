package common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast with the given text and duration, using the stored context.
 */
public class GlobalUi {
  public final Context context;

  public GlobalUi(Context context) {
    this.context = context;
  }

  public void showToast(String text, int duration) {
    Toast.makeText(context, text, duration).show();
  }
}
