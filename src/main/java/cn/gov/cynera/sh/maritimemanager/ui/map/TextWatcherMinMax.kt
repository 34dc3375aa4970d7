package cn.gov.cynera.sh.maritimemanager.ui.map

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a numeric coordinate field within min..max: a value typed past either bound is replaced
 * by that bound. Empty or partial input (such as ".") is left as it is.
 */
class TextWatcherMinMax(private val min: Int, private val max: Int, private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or non-numeric text such as "." or "-" is left as it is.
        val value = s?.toString()?.toDoubleOrNull() ?: return
        val bound = when {
            value > max -> max
            value < min -> min
            else -> return
        }
        // setText calls afterTextChanged again, but the bound lies in range so that call returns.
        // E.g. max 180, typing 200 gives "180".
        editText.setText(bound.toString())
        // Keeps the cursor at the end after replacing the text.
        editText.setSelection(editText.text.length)
    }
}
