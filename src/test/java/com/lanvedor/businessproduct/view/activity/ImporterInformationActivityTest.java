package com.lanvedor.businessproduct.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import X.ComplianceAddress;
import X.ProductComplianceInfo;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.biz.BusinessInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ImporterInformationActivityTest {
  static final ProductComplianceInfo INFO =
      new ProductComplianceInfo(new ComplianceAddress("1 Rue Haute", "Bat B", "75001", "Paris", "IDF", "FR"), "DE", "Acme");

  static ImporterInformationActivity start(ProductComplianceInfo info) {
    Intent intent = new Intent();
    if (info != null) {
      intent.putExtra("extra_product_compliance_info", info);
    }
    return Robolectric.buildActivity(ImporterInformationActivity.class, intent).setup().get();
  }

  static String text(BusinessInputView view) {
    return view.editText.getText().toString();
  }

  static View save(Activity a) {
    return shadowOf(a).getOptionsMenu().findItem(0).getActionView();
  }

  @Test
  public void showsPassedInfoWithLabelsAndLimits() {
    ImporterInformationActivity a = start(INFO);
    BusinessInputView[] fields = {a.nameInput, a.addressLine1Input, a.addressLine2Input, a.cityInput, a.regionInput,
        a.postCodeInput, a.countryInput};
    String[] texts = {"Acme", "1 Rue Haute", "Bat B", "Paris", "IDF", "75001", "France"};
    String[] labels = {"Importer name", "Address line 1", "Address line 2", "City", "Region", "Post code", "Country"};
    for (int i = 0; i < fields.length; i++) {
      assertEquals(texts[i], text(fields[i]));
      assertEquals(labels[i], fields[i].label.getText().toString());
    }
    a.nameInput.setText("n".repeat(2000));
    a.postCodeInput.setText("1".repeat(20));
    assertEquals(1024, a.nameInput.editText.length());
    assertEquals(12, a.postCodeInput.editText.length());
    assertFalse(a.countryInput.editText.isFocusable());
  }

  @Test
  public void startsEmptyWithoutInfo() {
    ImporterInformationActivity a = start(null);
    for (BusinessInputView f : new BusinessInputView[] {a.nameInput, a.addressLine1Input, a.addressLine2Input,
        a.cityInput, a.regionInput, a.postCodeInput, a.countryInput}) {
      assertEquals("", text(f));
    }
  }

  @Test
  public void saveEnabledOnlyWhileAFieldDiffers() {
    ImporterInformationActivity a = start(INFO);
    View save = save(a);
    assertFalse(save.isEnabled());
    assertEquals(0.3f, save.getAlpha(), 0);
    a.cityInput.editText.setText("Lyon");
    assertTrue(save.isEnabled());
    assertEquals(1f, save.getAlpha(), 0);
    a.cityInput.editText.setText("Paris");
    assertFalse(save.isEnabled());
  }

  @Test
  public void countryFieldPicksCountry() {
    ImporterInformationActivity a = start(INFO);
    a.countryInput.editText.performClick();
    Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(new ComponentName(a, CountryOfOriginActivity.class), started.getComponent());
    assertEquals("FR", started.getStringExtra("extra_country_code"));
    shadowOf(a).receiveResult(started, Activity.RESULT_OK,
        new Intent().putExtra("extra_country_code", "DE").putExtra("extra_country_name", "Germany"));
    assertEquals("DE", a.complianceInfo.address.countryCode);
    assertEquals("Germany", text(a.countryInput));
  }

  @Test
  public void saveReturnsTypedInfo() {
    ImporterInformationActivity a = start(INFO);
    a.nameInput.setText("Acme Ltd");
    save(a).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    ProductComplianceInfo out = shadowOf(a).getResultIntent().getParcelableExtra("extra_product_compliance_info");
    assertEquals("Acme Ltd", out.importerName);
    assertEquals("Paris", out.address.city);
    assertEquals("FR", out.address.countryCode);
    assertEquals("DE", out.origin);
    assertTrue(a.isFinishing());
  }

  @Test
  public void saveWithMissingFieldsListsThem() {
    ImporterInformationActivity a = start(null);
    a.addressLine2Input.setText("Bat B");
    save(a).performClick();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals(a.getString(R.string.compliance_error_title), shadowOf(dialog).getTitle().toString());
    assertEquals("Address line 1\nCity\nCountry", shadowOf(dialog).getMessage().toString());
    assertEquals("Enter a city", a.cityInput.editText.getError().toString());
    assertNotNull(a.addressLine1Input.editText.getError());
    assertNotNull(a.countryInput.editText.getError());
    assertFalse(a.isFinishing());
  }

  @Test
  public void saveWithoutChangesLeavesWithoutResult() {
    ImporterInformationActivity a = start(INFO);
    assertTrue(shadowOf(a).clickMenuItem(0));
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
  }
}
