/*
 * Builds the picker's country list from the platform's ISO codes, names each one in the default
 * locale, sorts by name, marks the preselected code and publishes the list.
 */
package com.lanvedor.countries;

import android.app.Application;
import X.CountryNameFormatter;
import common.ObservableValue;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryListViewModel {
  /** Code of the "not applicable" choice: ISO's user-assigned ZZ, "unknown region". */
  public static final String NOT_APPLICABLE = "ZZ";
  public final ObservableValue<List<Country>> countries = new ObservableValue<>();
  final Application app;

  public CountryListViewModel(Application app) {
    this.app = app;
  }

  /** The last two flags have no job here. */
  public void load(String code, boolean allowRegionNotApplicable, boolean unused1, boolean unused2) {
    CountryNameFormatter formatter = new CountryNameFormatter();
    List<Country> list = new ArrayList<>();
    for (String c : Locale.getISOCountries()) {
      list.add(new Country(c, formatter.format(app, c)));
    }
    Collator collator = Collator.getInstance();
    // Collator compares by the default locale's rules rather than by raw character codes.
    list.sort((a, b) -> collator.compare(a.name, b.name));
    if (allowRegionNotApplicable) {
      // Inserted after sorting, so the not-applicable entry always sits first.
      list.add(0, new Country(NOT_APPLICABLE, formatter.format(app, NOT_APPLICABLE)));
    }
    for (Country c : list) {
      // A null or unmatched code leaves no entry chosen.
      c.chosen = c.code.equals(code);
    }
    countries.set(list);
  }

  public static class Country {
    public final String code, name;
    /**
     * A mutable flag that CountryListAdapter reads and flips when rows are tapped.
     */
    public boolean chosen;

    Country(String code, String name) {
      this.code = code;
      this.name = name;
    }
  }
}
