package X;

import android.app.Activity;
import com.lanvedor.biz.BusinessInputView;
import common.ViewModelProvider;

public class ViewFinder {
  public static ViewModelProvider viewModelProvider(Activity activity) {
    return new ViewModelProvider(activity, null);
  }

  public static BusinessInputView findBusinessInput(Activity activity, int id) {
    return activity.findViewById(id);
  }
}
