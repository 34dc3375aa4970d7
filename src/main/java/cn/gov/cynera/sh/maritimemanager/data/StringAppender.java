/*
 * Appends input, then end, to builder and returns all of its text, earlier content included.
 */
package cn.gov.cynera.sh.maritimemanager.data;

public final class StringAppender {
  public static String appendStringAndChar(final StringBuilder builder, final String input,
      final char end) {
    builder.append(input);
    builder.append(end);
    return builder.toString();
  }
}
