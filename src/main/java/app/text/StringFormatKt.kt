/*
 * Formats using the first length arguments, padding with nulls when length exceeds the array.
 */
package app.text

import java.util.Arrays

fun formatString(args: Array<Any?>, length: Int, format: String, name: String): String {
    val result = String.format(format, *Arrays.copyOf(args, length))
    return result
}
