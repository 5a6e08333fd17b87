/*
 * Static activity helpers. getComponent builds a new ActivityComponent on each call, but
 * ApplicationComponent.of reuses the application component behind it.
 */
package common;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.lanvedor.jid.UserJid;

public final class ActivityHelpers {
  public static ActivityComponent getComponent(Activity activity) {
    return new ActivityComponent(ApplicationComponent.of(activity.getApplication()));
  }

  public static UserJid getMyUserJid(AccountManager accountManager) {
    return accountManager.me;
  }

  public static boolean hasAny(int count) {
    return count > 0;
  }

  public static Drawable getLocaleAwareDrawable(Activity activity, LocaleManager localeManager, int drawable) {
    Drawable result = activity.getDrawable(drawable);
    // Auto-mirroring flips the drawable in right-to-left layouts.
    result.setAutoMirrored(true);
    return result;
  }
}
