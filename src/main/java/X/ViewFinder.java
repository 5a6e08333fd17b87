/*
 * Fetches the shared ViewModelProvider and finds a BusinessInputView by id. The cast is implicit,
 * so an id of another view type fails at runtime.
 */
package X;

import android.app.Activity;
import com.lanvedor.biz.BusinessInputView;
import common.SharedHelpers;
import common.ViewModelProvider;

public class ViewFinder {
  public static ViewModelProvider viewModelProvider(Activity activity) {
    return SharedHelpers.getViewModelProvider(activity);
  }

  public static BusinessInputView findBusinessInput(Activity activity, int id) {
    return activity.findViewById(id);
  }
}
