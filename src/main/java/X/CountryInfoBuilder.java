/*
 * Rebuilds a ComplianceAddress with only its country code replaced. Without a source address,
 * every other part is null.
 */
package X;

public class CountryInfoBuilder {
  ComplianceAddress from = new ComplianceAddress(null, null, null, null, null, null);
  public String countryCode;

  public CountryInfoBuilder() {
  }

  public CountryInfoBuilder(ComplianceAddress address) {
    from = address;
    countryCode = address.countryCode;
  }

  public ComplianceAddress build() {
    return new ComplianceAddress(from.addressLine1, from.addressLine2, from.postCode, from.city, from.region, countryCode);
  }
}
