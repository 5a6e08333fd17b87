/*
 * An immutable postal address with six string parts, any of which may be null or empty. The order
 * returned by parts() is the layout ProductComplianceInfo writes to and reads from parcels.
 */
package X;

import android.text.TextUtils;
import java.util.Arrays;

public class ComplianceAddress {
  public final String addressLine1, addressLine2, postCode, city, region, countryCode;

  public ComplianceAddress(String addressLine1, String addressLine2, String postCode, String city, String region,
      String countryCode) {
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.postCode = postCode;
    this.city = city;
    this.region = region;
    this.countryCode = countryCode;
  }

  /**
   * The order is addressLine1, addressLine2, postCode, city, region, countryCode, and reading
   * parcels back relies on it.
   */
  String[] parts() {
    return new String[] {addressLine1, addressLine2, postCode, city, region, countryCode};
  }

  public boolean hasAddress() {
    // True if any part is non-empty, so an address holding only a country code counts.
    return Arrays.stream(parts()).anyMatch(part -> !TextUtils.isEmpty(part));
  }

  public boolean isComplete() {
    return !TextUtils.isEmpty(addressLine1) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(countryCode);
  }
}
