package X;

import android.text.TextUtils;
import java.util.Arrays;
import java.util.stream.Collectors;

public class StringUtils {
  /** Empty and null count as equal. */
  public static boolean equals(String a, String b) {
    return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
  }

  /** Joins the non-empty parts. */
  public static String join(String separator, CharSequence[] parts) {
    return Arrays.stream(parts).filter(part -> !TextUtils.isEmpty(part)).collect(Collectors.joining(separator));
  }
}
