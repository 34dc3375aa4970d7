/*
 * Returns how many chars the EditText currently holds, counted in UTF-16 units by String.length.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import android.widget.EditText;

/**
 * 返回输入框当前文本的长度。
 */
public final class TextLengthUtil {

    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }
}
