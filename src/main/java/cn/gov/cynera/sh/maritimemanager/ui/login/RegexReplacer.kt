/*
 * Checks that the given Editable is non-null, using expression as the failure message. It then
 * replaces every match of pattern in input with replaced.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.text.Editable
import kotlin.jvm.internal.Intrinsics

object RegexReplacer {
    @JvmStatic
    fun replaceRegex(
        edittext: Editable?,
        expression: String,
        pattern: String,
        input: Editable,
        replaced: String
    ): String {
        Intrinsics.checkNotNullExpressionValue(edittext, expression)
        val regex = Regex(pattern)
        val rep = regex.replace(input, replaced)
        return rep
    }
}
