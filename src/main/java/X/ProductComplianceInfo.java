/*
 * An immutable compliance record that travels between activities as a Parcelable. The address is
 * written as a six-string array, or as null when there is none.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductComplianceInfo implements Parcelable {
  public final ComplianceAddress address;
  public final String origin, importerName;

  public ProductComplianceInfo(ComplianceAddress address, String origin, String importerName) {
    this.address = address;
    this.origin = origin;
    this.importerName = importerName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(origin);
    out.writeString(importerName);
    out.writeStringArray(address == null ? null : address.parts());
  }

  public static final Creator<ProductComplianceInfo> CREATOR = new Creator<ProductComplianceInfo>() {
    @Override
    public ProductComplianceInfo createFromParcel(Parcel in) {
      // Fields are read in the order they were written: origin, then importer name, then the
      // address array.
      String origin = in.readString(), importerName = in.readString();
      String[] a = in.createStringArray();
      // A null array means no address. Otherwise indexes 0 to 5 follow the order of
      // ComplianceAddress.parts.
      return new ProductComplianceInfo(a == null ? null : new ComplianceAddress(a[0], a[1], a[2], a[3], a[4], a[5]),
          origin, importerName);
    }

    @Override
    public ProductComplianceInfo[] newArray(int size) {
      return new ProductComplianceInfo[size];
    }
  };
}
