/*
 * Appends an EditText's current text, then the given string, to a StringBuilder owned by the
 * caller.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.widget.EditText;

public final class EditTextAppender {
    public static void appendText(EditText editText, StringBuilder sb, String text) {
        sb.append(editText.getText());
        sb.append(text);
    }
}
