/*
 * Static helpers for input fields: reading text, showing a resource error on a BusinessInputView,
 * and filling an array slot from a string resource.
 */
package X;

import android.app.Activity;
import android.widget.EditText;
import com.lanvedor.biz.BusinessInputView;

public class BusinessInputHelper {
  public static String getText(EditText editText) {
    String text = editText.getText().toString();
    // An empty field yields null, so callers treat blank and absent input alike.
    return text.isEmpty() ? null : text;
  }

  /** Shows the field's error; tells whether the message already names a field. */
  public static boolean appendErrorMessage(Activity activity, BusinessInputView view, String message, int error) {
    view.editText.setError(activity.getString(error));
    return !message.isEmpty();
  }

  public static void fillSequence(Activity activity, int res, int index, CharSequence[] sequences) {
    // The index must be within the array's bounds, or the assignment throws.
    sequences[index] = activity.getString(res);
  }
}
