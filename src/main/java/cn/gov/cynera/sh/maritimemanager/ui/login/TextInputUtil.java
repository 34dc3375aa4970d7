/*
 * Reads an EditText's text and returns it with leading and trailing whitespace removed, so "  ab c
 * " becomes "ab c".
 */
package cn.gov.cynera.sh.maritimemanager.ui.login;

import android.widget.EditText;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * 取输入框文本并去除首尾空白。
 */
public final class TextInputUtil {

    public static String getTrimmedText(EditText editText, String message) {
        String content = editText.getText().toString();
        // If the string is null, message becomes the text of the thrown NullPointerException.
        Objects.requireNonNull(content, message);
        CharSequence trimmed = StringsKt.trim(content);
        return trimmed.toString();
    }
}
