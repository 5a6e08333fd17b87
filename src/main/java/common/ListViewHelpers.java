/*
 * isNotEmpty treats null and an empty list alike. inflateView inflates a layout with no parent
 * view.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public final class ListViewHelpers {
  public static boolean isNotEmpty(List list) {
    return list != null && !list.isEmpty();
  }

  public static View inflateView(Context context, int layout) {
    return LayoutInflater.from(context).inflate(layout, null);
  }
}
