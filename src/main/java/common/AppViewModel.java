/*
 * A base view model that keeps the Application as its context, so it does not hold an activity.
 */
package common;

import android.app.Application;
import android.content.Context;

public class AppViewModel {
  public final Context appContext;

  public AppViewModel(Application application) {
    this.appContext = application;
  }
}
