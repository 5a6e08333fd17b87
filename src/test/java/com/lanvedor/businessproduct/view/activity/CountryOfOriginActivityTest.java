package com.lanvedor.businessproduct.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jmwhatsapp.w4b.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CountryOfOriginActivityTest {
  static CountryOfOriginActivity start(String code, boolean notApplicable) {
    Intent intent = new Intent().putExtra("extra_product_allow_region_not_applicable", notApplicable);
    if (code != null) {
      intent.putExtra("extra_country_code", code);
    }
    return Robolectric.buildActivity(CountryOfOriginActivity.class, intent).setup().get();
  }

  static List<RadioButton> rows(Activity a) {
    ViewGroup list = a.findViewById(R.id.compliance_country_list);
    List<RadioButton> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add((RadioButton) list.getChildAt(i));
    }
    return rows;
  }

  static List<String> names(Activity a, boolean chosenOnly) {
    List<String> names = new ArrayList<>();
    for (RadioButton row : rows(a)) {
      if (!chosenOnly || row.isChecked()) {
        names.add(row.getText().toString());
      }
    }
    return names;
  }

  static RadioButton row(Activity a, String name) {
    return rows(a).stream().filter(r -> r.getText().toString().equals(name)).findFirst().get();
  }

  @Test
  public void listsEveryCountryByNameWithPassedOneChosen() {
    CountryOfOriginActivity a = start("FR", false);
    List<String> names = names(a, false);
    assertEquals(Locale.getISOCountries().length, names.size());
    List<String> sorted = new ArrayList<>(names);
    sorted.sort(Collator.getInstance());
    assertEquals(sorted, names);
    assertEquals(List.of("France"), names(a, true));
    assertEquals(List.of("India"), names(start(null, false), true));
  }

  @Test
  public void offersNotApplicableWhenAllowed() {
    List<String> names = names(start("FR", true), false);
    assertEquals(Locale.getISOCountries().length + 1, names.size());
    assertTrue(names.contains("Not applicable"));
  }

  @Test
  public void tapChoosesRow() {
    CountryOfOriginActivity a = start("FR", false);
    row(a, "Germany").performClick();
    assertEquals(List.of("Germany"), names(a, true));
  }

  @Test
  public void searchFiltersAndBackClosesItThenLeaves() {
    CountryOfOriginActivity a = start("FR", false);
    ShadowActivity shadow = shadowOf(a);
    assertNotNull(shadow.getOptionsMenu().findItem(R.id.menuitem_search));
    assertTrue(shadow.clickMenuItem(R.id.menuitem_search));
    ViewGroup holder = a.findViewById(R.id.search_holder);
    assertEquals(View.VISIBLE, holder.getVisibility());
    EditText input = (EditText) holder.getChildAt(0);
    input.setText("fra");
    List<String> names = names(a, false);
    assertTrue(names.contains("France"));
    assertTrue(names.stream().allMatch(n -> n.toLowerCase().contains("fra")));
    input.setText("xyzzy");
    assertTrue(rows(a).isEmpty());
    a.onBackPressed();
    assertEquals(View.GONE, holder.getVisibility());
    assertEquals(Locale.getISOCountries().length, rows(a).size());
    assertFalse(a.isFinishing());
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }

  @Test
  public void confirmReturnsChosenCountry() {
    CountryOfOriginActivity a = start("FR", false);
    row(a, "Germany").performClick();
    a.findViewById(R.id.compliance_confirm_country).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    Intent result = shadowOf(a).getResultIntent();
    assertEquals("DE", result.getStringExtra("extra_country_code"));
    assertEquals("Germany", result.getStringExtra("extra_country_name"));
    assertTrue(a.isFinishing());
  }
}
