package X;

import android.text.TextUtils;

public class StringUtils {
  /** Empty and null count as equal. */
  public static boolean equals(String a, String b) {
    return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
  }

  /** Joins the non-empty parts. */
  public static String join(String separator, CharSequence[] parts) {
    StringBuilder out = new StringBuilder();
    for (CharSequence part : parts) {
      if (!TextUtils.isEmpty(part)) {
        out.append(out.length() > 0 ? separator : "").append(part);
      }
    }
    return out.toString();
  }
}
