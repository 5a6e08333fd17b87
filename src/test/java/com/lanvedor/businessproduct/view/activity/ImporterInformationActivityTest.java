/*
 * Checks the importer information form under Robolectric. start opens it with or without a
 * ProductComplianceInfo; text flattens the seven fields into label, value and any error; save
 * finds the save button as the action view of options item 0. Tests cover prefilled values and
 * length limits, when save is enabled, picking the country through CountryOfOriginActivity, and
 * checks for missing fields.
 */
package com.lanvedor.businessproduct.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import X.ComplianceAddress;
import X.ProductComplianceInfo;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.lanvedor.biz.BusinessInputView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ImporterInformationActivityTest {
  static ImporterInformationActivity start(boolean withInfo) {
    ProductComplianceInfo info = withInfo
        ? new ProductComplianceInfo(new ComplianceAddress("1 Rue", "Bat B", "75001", "Paris", "IDF", "FR"), "IT", "Acme") : null;
    return Robolectric.buildActivity(ImporterInformationActivity.class,
        new Intent().putExtra("extra_product_compliance_info", info)).setup().get();
  }

  /** Label=text(error); of each field. */
  static String text(ImporterInformationActivity a) {
    StringBuilder out = new StringBuilder();
    for (BusinessInputView v : new BusinessInputView[] {a.nameInput, a.addressLine1Input, a.addressLine2Input,
        a.cityInput, a.regionInput, a.postCodeInput, a.countryInput}) {
      out.append(v.label.getText()).append('=').append(v.editText.getText());
      // A field with an error reads like 'City=(Enter a city);', one without like 'City=Paris;'.
      out.append(v.editText.getError() == null ? ";" : "(" + v.editText.getError() + ");");
    }
    return out.toString();
  }

  static View save(Activity a) {
    return shadowOf(a).getOptionsMenu().findItem(0).getActionView();
  }

  @Test
  public void showsInfoWithLabelsAndLimits() {
    ImporterInformationActivity a = start(true);
    assertEquals("Importer name=Acme;Address line 1=1 Rue;Address line 2=Bat B;City=Paris;Region=IDF;Post code=75001;"
        + "Country=France;", text(a));
    a = start(false);
    assertEquals("Importer name=;Address line 1=;Address line 2=;City=;Region=;Post code=;Country=;", text(a));
    a.nameInput.setText("n".repeat(2000));
    a.postCodeInput.setText("1".repeat(20));
    // Name is cut to 1024 chars and post code to 12, so 2000 and 20 typed chars keep 1036 in all.
    assertEquals(1024 + 12, a.nameInput.editText.length() + a.postCodeInput.editText.length());
    // The country cannot be typed; it is picked on another screen, as the country test shows.
    assertFalse(a.countryInput.editText.isFocusable());
  }

  @Test
  public void saveEnabledOnlyWhileAFieldDiffersAndUnchangedSaveJustLeaves() {
    ImporterInformationActivity a = start(true);
    assertEquals(0.3f, save(a).getAlpha(), 0);
    a.cityInput.setText("Lyon");
    assertTrue(save(a).isEnabled() && save(a).getAlpha() == 1);
    // Typing the start value back disables save again, so save follows the difference from the
    // loaded info, not the mere fact of an edit.
    a.cityInput.setText("Paris");
    assertFalse(save(a).isEnabled() || save(a).getAlpha() == 1);
    assertTrue(shadowOf(a).clickMenuItem(0) && a.isFinishing());
    // Saving unchanged data finishes without setting OK, so the result code stays RESULT_CANCELED.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
  }

  @Test
  public void countryFieldPicksCountryAndSaveReturnsInfo() {
    ImporterInformationActivity a = start(true);
    a.countryInput.editText.performClick();
    Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
    // The picker is started for a result with the current code FR.
    assertEquals(CountryOfOriginActivity.class.getName() + " FR",
        started.getComponent().getClassName() + " " + started.getStringExtra("extra_country_code"));
    shadowOf(a).receiveResult(started, Activity.RESULT_OK,
        new Intent().putExtra("extra_country_code", "DE").putExtra("extra_country_name", "Germany"));
    assertTrue(text(a).endsWith("Country=Germany;"));
    a.nameInput.setText("Acme Ltd");
    save(a).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    ProductComplianceInfo out = shadowOf(a).getResultIntent().getParcelableExtra("extra_product_compliance_info");
    // The result keeps untouched fields (city Paris, origin IT) and takes the edited name and the
    // picked country.
    assertEquals("Acme Ltd Paris DE IT", out.importerName + " " + out.address.city + " " + out.address.countryCode + " " + out.origin);
    assertTrue(a.isFinishing());
  }

  @Test
  public void saveWithMissingFieldsListsThemAndNameAloneSaves() {
    ImporterInformationActivity a = start(false);
    a.addressLine2Input.setText("Bat B");
    save(a).performClick();
    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Fill in the required fields: Address line 1\nCity\nCountry", dialog.getTitle() + ": " + dialog.getMessage());
    assertEquals("Importer name=;Address line 1=(Enter address line 1);Address line 2=Bat B;City=(Enter a city);Region=;"
        + "Post code=;Country=(Choose a country);", text(a));
    assertFalse(a.isFinishing());
    a.addressLine2Input.setText("");
    a.nameInput.setText("Acme");
    save(a).performClick();
    ProductComplianceInfo out = shadowOf(a).getResultIntent().getParcelableExtra("extra_product_compliance_info");
    // Name alone saves, and with every address field empty the address is null.
    assertTrue(out.importerName.equals("Acme") && out.address == null && a.isFinishing());
  }
}
