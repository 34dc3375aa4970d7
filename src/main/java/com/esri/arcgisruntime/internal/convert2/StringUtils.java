package com.esri.arcgisruntime.internal.convert2;

public class StringUtils {

  /**
   * Compare versions of format {{major}.{minor}.{patch}... Ignore differences in trailing zeros, ie
   * 1.1 == 1.1.0
   *
   * @param v1 the first version
   * @param v2 the second version
   * @return -1 if v1 < v2, 0 if v1 == v2, 1 if v1 > v2
   */
  public static int compareVersions(String v1, String v2) {
    // Parts are compared as numbers, so 1.10 > 1.9. A part that is not a number throws
    // NumberFormatException.
    ArgumentChecks.checkNotEmpty(v1, "version1");
    ArgumentChecks.checkNotEmpty(v2, "version2");

    String[] symVer1 = v1.split("\\.");
    String[] symVer2 = v2.split("\\.");
    // This is the longer length. Missing parts count as 0, so "1.1" vs "1.1.0" gives 0 and "1.1"
    // vs "1.1.1" gives -1.
    int lowerCommonLength = Math.max(symVer1.length, symVer2.length);

    //Don't worry about trailing 0's, ie 1.1.0 and 1.1 are considered equivalent.

    for (int i = 0; i < lowerCommonLength; i++) {
      Integer v1IntHolderI =
          i < symVer1.length ? Integer.parseInt(symVer1[i]) : 0;
      Integer v2IntHolderI =
          i < symVer2.length ? Integer.parseInt(symVer2[i]) : 0;
      int compare = v1IntHolderI.compareTo(v2IntHolderI);
      if (compare != 0) {
        // Returns the raw compareTo result, which for Integer is -1, 0 or 1.
        return compare;
      }
    }

    return 0;
  }

  public static String repeat(String str, int count) {
    ArgumentChecks.checkNotNull(str, "str");
    // A zero or negative count gives "". A large count can overflow the capacity product.
    if (count > 0) {
      final StringBuilder sb = new StringBuilder(str.length() * count);
      for (int i = 0; i < count; i++) {
        sb.append(str);
      }
      return sb.toString();
    }

    return "";
  }

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }

  public static boolean isNotEmpty(String s) {
    return !isEmpty(s);
  }

  public static String stripTrailingSlash(String str) {
    ArgumentChecks.checkNotNull(str, "str");

    String result = str;
    // Only one trailing slash is removed: "a//" becomes "a/".
    if (result.endsWith("/")) {
      result = result.substring(0, result.length() - 1);
    }

    return result;
  }

  public static boolean isHttpUri(String uri) {
    ArgumentChecks.checkNotNull(uri, "uri");

    // A prefix check only, so "https" and any other scheme starting with "http" also match.
    return uri.toLowerCase().startsWith("http");
  }

}
