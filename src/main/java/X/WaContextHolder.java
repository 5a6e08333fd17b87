/*
 * Exposes the activity itself as a Context field.
 */
package X;

import android.content.Context;
import common.BaseActivity;

public class WaContextHolder extends BaseActivity {
  public final Context context = this;
}
