/*
 * Checks the country picker under Robolectric. start opens it with a preset country code and the
 * not-applicable flag, and rows reads the radio rows' texts, starring the checked one, and can tap
 * one row. Tests cover ordering by name, the defaults, confirming a choice, and search with back
 * handling.
 */
package com.lanvedor.businessproduct.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import com.jmwhatsapp.w4b.R;
import com.lanvedor.biz.BusinessInputView;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CountryOfOriginActivityTest {
  static Activity start(String code, boolean notApplicable) {
    return Robolectric.buildActivity(CountryOfOriginActivity.class, new Intent().putExtra("extra_country_code", code)
        .putExtra("extra_product_allow_region_not_applicable", notApplicable)).setup().get();
  }

  /** The rows' names, the chosen one starred; taps the row named tap. */
  static List<String> rows(Activity a, String tap) {
    ViewGroup list = a.findViewById(R.id.compliance_country_list);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      RadioButton row = (RadioButton) list.getChildAt(i);
      names.add(row.getText() + (row.isChecked() ? "*" : ""));
    }
    // Names are read before the tap, so the returned list shows the choice as it was before; a
    // null or unknown name matches no row and taps nothing.
    int i = names.indexOf(tap);
    if (i >= 0) {
      list.getChildAt(i).performClick();
    }
    return names;
  }

  @Test
  public void listsCountriesByNameAndConfirmsTheChosenOne() {
    Activity a = start("FR", false);
    List<String> names = rows(a, "Germany");
    // There is one row per ISO country code when not-applicable is off.
    assertEquals(Locale.getISOCountries().length, names.size());
    assertTrue(names.indexOf("Finland") < names.indexOf("France*") && names.indexOf("France*") < names.indexOf("Gabon"));
    // Germany is checked now, after the tap; with no preset code, India is checked.
    assertTrue(rows(a, null).contains("Germany*") && rows(start(null, false), null).contains("India*"));
    // The not-applicable flag adds a first row.
    assertEquals("Not applicable", rows(start("FR", true), null).get(0));
    a.findViewById(R.id.compliance_confirm_country).performClick();
    Intent result = shadowOf(a).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    // Confirm returns both the code and the display name of the checked row.
    assertEquals("DE Germany", result.getStringExtra("extra_country_code") + " " + result.getStringExtra("extra_country_name"));
    assertTrue(a.isFinishing());
  }

  @Test
  public void searchFiltersAndBackClosesItFirst() {
    Activity a = start("FR", false);
    int all = rows(a, null).size();
    assertTrue(shadowOf(a).clickMenuItem(R.id.menuitem_search));
    BusinessInputView search = (BusinessInputView) ((ViewGroup) a.findViewById(R.id.search_holder)).getChildAt(0);
    assertTrue(search.isShown());
    search.setText("fRa");
    // Matching ignores case: 'fRa' leaves only France, which stays checked.
    assertEquals(List.of("France*"), rows(a, null));
    search.setText("xyzzy");
    assertEquals(0, rows(a, null).size());
    // The first back only closes search and restores the full list; the second back finishes.
    a.onBackPressed();
    assertFalse(search.isShown() || a.isFinishing());
    assertEquals(all, rows(a, null).size());
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }
}
