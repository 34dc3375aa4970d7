package cn.gov.cynera.sh.maritimemanager.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Mobile number input that shows the digits grouped 3-4-4 ("138 0013 8000"). Callers remove the
 * spaces before sending the number.
 */
class PhoneEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Only spaces are removed, so any other character typed stays and counts as a
                // position in the grouping.
                val digits = s.toString().replace(" ", "")
                val grouped = StringBuilder()
                for (i in digits.indices) {
                    // Spaces go before index 3 and 7: "13800138000" becomes "138 0013 8000";
                    // digits past the eleventh stay in the last group.
                    if (i == 3 || i == 7) grouped.append(' ')
                    grouped.append(digits[i])
                }
                // Rewriting the text calls this again; it stops once the text is already grouped.
                if (grouped.toString() != s.toString()) {
                    s.replace(0, s.length, grouped)
                }
            }
        })
    }
}
