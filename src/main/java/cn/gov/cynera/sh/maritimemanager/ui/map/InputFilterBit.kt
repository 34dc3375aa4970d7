/*
 * Limits a decimal input to six digits after the point by checking the text already in the field.
 * Returning null accepts the typed input and returning "" drops it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.text.InputFilter
import android.text.Spanned

class InputFilterBit : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        try {
            // 输入小数点时直接放行
            if (source == ".") return null

            // 小数点后已有6位时不再接受输入
            val dValue: String = dest.toString()
            val dotIndex: Int = dValue.indexOf(".")
            // For "31.123456", the length is 9 and dotIndex is 2, so 9-2-1=6 and the input is
            // rejected. This happens even when the cursor is before the point.
            if (dotIndex != -1 && dValue.length - dotIndex - 1 >= 6) {
                return ""
            }
        } catch (e: NumberFormatException) {
        }

        return null
    }
}
