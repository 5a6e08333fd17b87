/*
 * Sets a click listener whose action depends on the id. Id 39 returns the picked country's code
 * and name to the caller and closes the picker.
 */
package X;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;
import com.lanvedor.countries.CountryListViewModel.Country;

public class ViewClickBinder {
  public static void bind(View view, CountryOfOriginActivity activity, int id) {
    view.setOnClickListener(v -> {
      switch (id) {
        case 39:
          Country chosen = activity.adapter.chosen();
          // With nothing chosen, no result is set, so the caller receives the default canceled
          // result.
          if (chosen != null) {
            activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("extra_country_code", chosen.code).putExtra("extra_country_name", chosen.name));
          }
          activity.finish();
          break;
      }
    });
  }
}
