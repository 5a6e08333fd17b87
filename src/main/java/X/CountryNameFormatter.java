/*
 * Turns a region code into its country name in the default locale. The not-applicable code is
 * instead mapped to its own string resource.
 */
package X;

import android.content.Context;
import com.jmwhatsapp.w4b.R;
import com.lanvedor.countries.CountryListViewModel;
import java.util.Locale;

public class CountryNameFormatter {
  public String format(Context context, String code) {
    return CountryListViewModel.NOT_APPLICABLE.equals(code)
        ? context.getString(R.string.country_not_applicable)
        : new Locale("", code).getDisplayCountry();
  }
}
