package common;

import android.app.Application;
import android.content.Context;

/** A view model that holds the application context. */
public class AppViewModel {
    public final Context appContext;

    public AppViewModel(Application application) {
        this.appContext = application;
    }
}
