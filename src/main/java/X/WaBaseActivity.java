package X;

import android.app.ActionBar;
import android.view.MenuItem;

public class WaBaseActivity extends WaContextHolder {
  public ActionBarCompat getSupportActionBar() {
    ActionBar bar = getActionBar();
    return bar == null ? null : new ActionBarCompat(bar);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
