/*
 * A click listener for the importer screen that picks its action from the id it was built with.
 */
package X;

import android.content.Intent;
import android.view.View;
import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;
import com.lanvedor.businessproduct.view.activity.ImporterInformationActivity;

public class ClickHandler implements View.OnClickListener {
  final ImporterInformationActivity activity;
  final int id;

  public ClickHandler(ImporterInformationActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    // Id 22 runs the same path as tapping the save menu item. Id 23 opens the country picker with
    // request code 1 and passes the current country code, or null when no address exists yet. Any
    // other id does nothing.
    switch (id) {
      case 22:
        activity.onOptionsItemSelected(activity.saveMenuItem);
        break;
      case 23:
        ComplianceAddress address = activity.complianceInfo.address;
        activity.startActivityForResult(new Intent(activity, CountryOfOriginActivity.class)
            .putExtra("extra_country_code", address == null ? null : address.countryCode), 1);
        break;
    }
  }
}
