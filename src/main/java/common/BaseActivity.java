/*
 * An activity base that runs registered create hooks before the platform onCreate, sends the home
 * arrow and the back key through one overridable back method, and offers progress and error
 * dialogs.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {
  public final List<Runnable> createHooks = new ArrayList<>();
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public LocaleManager localeManager;
  public ProgressDialog progressDialog;

  @Override
  public void onCreate(Bundle bundle) {
    // Hooks run before super.onCreate, so anything they inject is in place before platform
    // creation continues.
    for (Runnable hook : createHooks) {
      hook.run();
    }
    super.onCreate(bundle);
  }

  public void injectDependencies() {
  }

  @Override
  public void onBackPressed() {
    // Subclasses override onBackNavigation rather than this method, so the back key and the home
    // arrow share one path.
    onBackNavigation();
  }

  public void onBackNavigation() {
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The home arrow is handled as a back press and reaches onBackNavigation.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public boolean shouldShowActionBar() {
    return true;
  }

  public void setSupportActionBar(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  public void showProgressDialog(int message) {
    progressDialog = ProgressDialog.show(this, null, getString(message));
  }

  public void hideProgressDialog() {
    // Does nothing if no dialog was ever shown.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  public void showMessage(int message) {
    // Shows the resource text in an error dialog with no title.
    showErrorDialog(null, getString(message));
  }

  public void showErrorDialog(String title, String message) {
    new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
  }
}
