/*
 * A mutable copy of a ProductComplianceInfo whose fields can change before build creates a new
 * immutable record. The address reference is shared, not copied.
 */
package X;

public class ComplianceInfoBuilder {
  public ComplianceAddress address;
  String origin, importerName;

  public ComplianceInfoBuilder() {
  }

  public ComplianceInfoBuilder(ProductComplianceInfo info) {
    address = info.address;
    origin = info.origin;
    importerName = info.importerName;
  }

  public ProductComplianceInfo build() {
    return new ProductComplianceInfo(address, origin, importerName);
  }
}
