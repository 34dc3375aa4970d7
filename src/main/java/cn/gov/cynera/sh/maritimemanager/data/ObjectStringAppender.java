package cn.gov.cynera.sh.maritimemanager.data;

public final class ObjectStringAppender {
  /**
   * Same result as the String version; the Object cast picks the append overload, which adds
   * "null" for null input.
   */
  public static String appendObjectAndChar(final StringBuilder builder, final String input,
      final char end) {
    builder.append((Object) input);
    builder.append(end);
    return builder.toString();
  }
}
