/*
 * Small view helpers: finding the toolbar, setting an input's label from a string resource, and
 * checking a BusinessInputView for empty text.
 */
package X;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import com.lanvedor.biz.BusinessInputView;
import common.ToolbarHelpers;

public class InputViewHelper {
  public static Toolbar findToolbar(Activity activity) {
    return ToolbarHelpers.findToolbar(activity);
  }

  public static void setLabel(Activity activity, BusinessInputView view, int label) {
    view.label.setText(label);
  }

  /** Whether a required field is left empty. */
  public static boolean hasError(BusinessInputView view) {
    return view.editText.length() == 0;
  }
}
