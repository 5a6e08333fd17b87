/*
 * Subscribes to a country list value. With id 262, each emitted list replaces the picker adapter's
 * data; other ids ignore emissions.
 */
package X;

import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;
import com.lanvedor.countries.CountryListViewModel.Country;
import common.ObservableValue;
import java.util.List;

public class LiveDataBinder {
  public static void observe(CountryOfOriginActivity activity, ObservableValue<List<Country>> value, int id) {
    value.observe(countries -> {
      switch (id) {
        case 262:
          activity.adapter.setCountries(countries);
          break;
      }
    });
  }
}
