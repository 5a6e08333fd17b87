/*
 * Edits the importer name and address of a product's compliance info and returns the result to the
 * caller. onCreate takes the info from the launch intent, keeps it as originalComplianceInfo and
 * fills the fields from it, while complianceInfo holds a working copy. hasChanges rebuilds
 * complianceInfo from the fields on every call and compares it with the original. That result
 * decides both the Save button's state and whether saving sets a result. The country field cannot
 * be typed into; its code changes only in onActivityResult, which writes it into complianceInfo's
 * address.
 */
package com.lanvedor.businessproduct.view.activity;

import X.ActivityComponent;
import X.ActivityInjector;
import X.ActionBarCompat;
import X.ActivityLifecycleHelper;
import X.BusinessInputChangeListener;
import X.BusinessInputHelper;
import X.ClickHandler;
import X.ComplianceAddress;
import X.ComplianceInfoBuilder;
import X.ComponentProvider;
import X.CountryInfoBuilder;
import X.CountryNameFormatter;
import X.ImporterFieldListener;
import X.IntentFactory;
import X.IntentHelper;
import X.InputViewHelper;
import X.ProductComplianceInfo;
import X.StringUtils;
import X.UiHelper;
import X.ViewFinder;
import X.WaBaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.biz.BusinessInputView;

public class ImporterInformationActivity extends WaBaseActivity {

  /**
   * Set in onCreateOptionsMenu; until then updateSaveMenuItem does nothing.
   */
  public MenuItem saveMenuItem;
  public BusinessInputView nameInput;
  public BusinessInputView addressLine1Input;
  public BusinessInputView addressLine2Input;
  public BusinessInputView cityInput;
  public BusinessInputView regionInput;
  public BusinessInputView countryInput;
  public BusinessInputView postCodeInput;
  /**
   * Set only in onCreate from the launch intent; null when the intent has no info, and then every
   * state counts as changed.
   */
  public ProductComplianceInfo originalComplianceInfo;
  /**
   * Working copy, replaced in onCreate, in onActivityResult and on every hasChanges call, so it
   * matches the fields only as of the last hasChanges call.
   */
  public ProductComplianceInfo complianceInfo;
  /**
   * Shared by all seven inputs; assigned only in the no-argument constructor, so the int
   * constructor alone leaves it null.
   */
  public BusinessInputChangeListener fieldListener;
  /**
   * Set in injectDependencies and used in onCreate to turn a saved country code into the name
   * shown in the field.
   */
  public CountryNameFormatter countryNameFormatter;

  public boolean injected;

  public ImporterInformationActivity() {
    this(0);
    fieldListener = new ImporterFieldListener(this, 3);
  }

  public ImporterInformationActivity(int i) {
    this.injected = false;
    ActivityInjector.bind(this, 44);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the country code goes into complianceInfo; the country name is only
    // shown in the field.
    if (resultCode == RESULT_OK && data != null) {
      String countryName = data.getStringExtra("extra_country_name");
      String countryCode = data.getStringExtra("extra_country_code");
      ProductComplianceInfo current = complianceInfo;
      ComplianceAddress address = current.address;
      // Keeps the existing address as the builder's base when there is one; otherwise the new
      // address starts empty apart from the country code.
      CountryInfoBuilder countryBuilder = address == null
              ? new CountryInfoBuilder()
              : new CountryInfoBuilder(address);
      countryBuilder.countryCode = countryCode;
      ComplianceAddress updatedAddress = countryBuilder.build();
      ComplianceInfoBuilder infoBuilder = new ComplianceInfoBuilder(current);
      infoBuilder.address = updatedAddress;
      // The rest of complianceInfo is given to the builder as it was; only its address is
      // replaced.
      complianceInfo = infoBuilder.build();
      countryInput.setText(countryName);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // The extra may be absent; then originalComplianceInfo is null and the working copy starts
    // from an empty builder.
    ProductComplianceInfo info = (ProductComplianceInfo) IntentHelper.getLaunchIntent(this, R.layout.activity_importer_information)
            .getParcelableExtra("extra_product_compliance_info");
    originalComplianceInfo = info;
    ComplianceInfoBuilder builder = info != null
            ? new ComplianceInfoBuilder(info)
            : new ComplianceInfoBuilder();
    complianceInfo = builder.build();

    ActionBarCompat supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setTitle(R.string.importer_information_title);
    }

    nameInput = ViewFinder.findBusinessInput(this, R.id.edit_importer_name);
    addressLine1Input = ViewFinder.findBusinessInput(this, R.id.edit_importer_address_line_1);
    addressLine2Input = ViewFinder.findBusinessInput(this, R.id.edit_importer_address_line_2);
    cityInput = ViewFinder.findBusinessInput(this, R.id.edit_importer_city);
    regionInput = ViewFinder.findBusinessInput(this, R.id.edit_importer_region);
    countryInput = ViewFinder.findBusinessInput(this, R.id.edit_importer_country);
    // The country field takes clicks but not focus or typing; its text is set from code only, here
    // and in onActivityResult.
    countryInput.editText.setFocusable(false);
    countryInput.editText.setClickable(true);
    postCodeInput = ViewFinder.findBusinessInput(this, R.id.edit_importer_post_code);

    BusinessInputChangeListener listener = fieldListener;
    nameInput.changeListener = listener;
    addressLine1Input.changeListener = listener;
    addressLine2Input.changeListener = listener;
    cityInput.changeListener = listener;
    regionInput.changeListener = listener;
    countryInput.changeListener = listener;
    postCodeInput.changeListener = listener;

    InputViewHelper.setLabel(this, nameInput, R.string.importer_name_label);
    InputViewHelper.setLabel(this, addressLine1Input, R.string.address_line_1_label);
    InputViewHelper.setLabel(this, addressLine2Input, R.string.address_line_2_label);
    InputViewHelper.setLabel(this, cityInput, R.string.city_label);
    InputViewHelper.setLabel(this, regionInput, R.string.region_label);
    InputViewHelper.setLabel(this, countryInput, R.string.country_label);
    InputViewHelper.setLabel(this, postCodeInput, R.string.post_code_label);

    // Text fields are capped at 1024 characters and the post code at 12; the country field gets no
    // filter since it is never typed into.
    InputFilter[] f1024 = { new InputFilter.LengthFilter(1024) };
    nameInput.editText.setFilters(f1024);
    addressLine1Input.editText.setFilters(f1024);
    addressLine2Input.editText.setFilters(f1024);
    cityInput.editText.setFilters(f1024);
    regionInput.editText.setFilters(f1024);

    InputFilter[] f12 = { new InputFilter.LengthFilter(12) };
    postCodeInput.editText.setFilters(f12);

    ProductComplianceInfo existing = originalComplianceInfo;
    if (existing != null) {
      nameInput.setText(existing.importerName);
      ComplianceAddress address = originalComplianceInfo.address;
      // Address fields are filled only when the saved address has content; the country name is
      // derived from its code, so an empty code leaves that field blank.
      if (address != null && address.hasAddress()) {
        addressLine1Input.setText(address.addressLine1);
        addressLine2Input.setText(address.addressLine2);
        cityInput.setText(address.city);
        regionInput.setText(address.region);
        postCodeInput.setText(address.postCode);
        String countryCode = address.countryCode;
        if (!TextUtils.isEmpty(countryCode)) {
          countryInput.setText(countryNameFormatter.format(context, countryCode));
        }
      }
    }

    ActivityLifecycleHelper.initialize(this);
    countryInput.editText.setOnClickListener(new ClickHandler(this, 23));
  }

  /**
   * Enables the Save view at alpha 1.0 when hasChanges is true, otherwise disables it and dims it
   * to 0.3; through hasChanges it also refreshes complianceInfo.
   */
  public final void updateSaveMenuItem() {
    if (saveMenuItem != null) {
      boolean changed = hasChanges();
      saveMenuItem.getActionView().setEnabled(changed);
      saveMenuItem.getActionView().setAlpha(changed ? 1.0f : 0.3f);
    }
  }

  // Rebuilds the current info from the inputs and compares it with the original one.
  public final boolean hasChanges() {
    ProductComplianceInfo current = complianceInfo;
    // The country code comes from the working copy, where onActivityResult stored it, not from the
    // country field, whose text is a display name.
    String countryCode = (current != null && current.address != null) ? current.address.countryCode : null;
    String addressLine1 = BusinessInputHelper.getText(addressLine1Input.editText);
    String addressLine2 = BusinessInputHelper.getText(addressLine2Input.editText);
    String postCode = BusinessInputHelper.getText(postCodeInput.editText);
    String city = BusinessInputHelper.getText(cityInput.editText);
    String region = BusinessInputHelper.getText(regionInput.editText);
    ComplianceAddress newAddress = new ComplianceAddress(addressLine1, addressLine2, postCode, city, region, countryCode);
    ProductComplianceInfo origin = originalComplianceInfo;
    // An address with no content is no address, so a name-only edit is not held up as incomplete.
    ProductComplianceInfo newInfo = new ProductComplianceInfo(
            newAddress.hasAddress() ? newAddress : null,
            origin != null ? origin.origin : null,
            BusinessInputHelper.getText(nameInput.editText));
    complianceInfo = newInfo;

    // With no original info the name always counts as changed, so in that case hasChanges returns
    // true whatever the fields hold.
    boolean nameChanged = originalComplianceInfo != null
            ? !StringUtils.equals(BusinessInputHelper.getText(nameInput.editText), originalComplianceInfo.importerName)
            : true;
    ProductComplianceInfo info = originalComplianceInfo;
    // Original without an address: any address content typed now counts as a change, e.g. typing
    // only a city makes this return true.
    if (info == null || info.address == null) {
      if (nameChanged) {
        return true;
      }
      return newAddress.hasAddress();
    }
    // Otherwise a change in the name or in any address field, the country code included, counts;
    // the origin is not compared since it is copied from the original.
    return nameChanged
            || !StringUtils.equals(newAddress.addressLine1, info.address.addressLine1)
            || !StringUtils.equals(newAddress.addressLine2, info.address.addressLine2)
            || !StringUtils.equals(newAddress.city, info.address.city)
            || !StringUtils.equals(newAddress.region, info.address.region)
            || !StringUtils.equals(newAddress.postCode, info.address.postCode)
            || !StringUtils.equals(newAddress.countryCode, info.address.countryCode);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    String saveText = UiHelper.resolveString(this, R.string.save);
    // Item id 0 is what onOptionsItemSelected checks for the save action; the custom action view
    // lets updateSaveMenuItem enable and dim it.
    saveMenuItem = menu.add(0, 0, 0, saveText);
    TextView saveView = (TextView) IntentFactory.inflate(this, R.layout.menu_save_button);
    saveView.setText(saveText);
    saveView.setContentDescription(saveText);
    saveView.setOnClickListener(new ClickHandler(this, 22));
    saveMenuItem.setActionView(saveView);
    saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    updateSaveMenuItem();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == 0) {
      // Calling hasChanges here refreshes complianceInfo, so the completeness check and the result
      // below use the current field values.
      if (hasChanges()) {
        boolean skipDialog = true;
        // An address that has content but is not complete blocks saving; no address at all, as in
        // a name-only edit, is saved.
        if (complianceInfo.address != null && !complianceInfo.address.isComplete()) {
          skipDialog = false;
        }
        if (skipDialog) {
          // After setting the result, control falls through to onBackPressed to leave; with no
          // changes the screen is left without setting a result.
          setResult(RESULT_OK, IntentFactory.createResult().putExtra("extra_product_compliance_info", complianceInfo));
        } else {
          // Builds the message listing the fields that still need input.
          String title = getString(R.string.compliance_error_title);
          String message = "";
          if (InputViewHelper.hasError(addressLine1Input)) {
            // The separator is one newline when appendErrorMessage returns true and a blank line
            // otherwise; the message so far goes first, and the field's label entry is added
            // second before joining.
            String sep = BusinessInputHelper.appendErrorMessage(this, addressLine1Input, "", R.string.address_line_1_error) ? "\n" : "\n\n";
            CharSequence[] sequences = new CharSequence[2];
            sequences[0] = "";
            BusinessInputHelper.fillSequence(this, R.string.address_line_1_label, 1, sequences);
            message = StringUtils.join(sep, sequences);
          }
          if (InputViewHelper.hasError(cityInput)) {
            String sep = BusinessInputHelper.appendErrorMessage(this, cityInput, message, R.string.city_error) ? "\n" : "\n\n";
            CharSequence[] sequences = new CharSequence[2];
            sequences[0] = message;
            BusinessInputHelper.fillSequence(this, R.string.city_label, 1, sequences);
            message = StringUtils.join(sep, sequences);
          }
          if (InputViewHelper.hasError(countryInput)) {
            String sep = BusinessInputHelper.appendErrorMessage(this, countryInput, message, R.string.country_error) ? "\n" : "\n\n";
            CharSequence[] sequences = new CharSequence[2];
            sequences[0] = message;
            BusinessInputHelper.fillSequence(this, R.string.country_label, 1, sequences);
            message = StringUtils.join(sep, sequences);
          }
          // Returns without leaving so the user can complete the listed fields.
          showErrorDialog(title, message);
          return true;
        }
      }
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void injectDependencies() {
    // countryNameFormatter is assigned only in this block, and onCreate uses it when the saved
    // address has a country code.
    if (!injected) {
      injected = true;
      ActivityComponent component = ComponentProvider.getComponent(this);
      ActivityComponent.attach(component, this);
      ActivityComponent.setup(component, component.scope, this, ActivityComponent.createModule(component, component.scope, this));
      countryNameFormatter = ActivityComponent.countryNameFormatter(component);
    }
  }
}
