package cn.gov.cynera.sh.maritimemanager.data;

public final class ObjectStringAppender {
  /**
   * Appends input, or "null" for null input, then end, and returns the builder's whole text.
   */
  public static String appendObjectAndChar(final StringBuilder builder, final String input,
      final char end) {
    builder.append(input);
    builder.append(end);
    return builder.toString();
  }
}
