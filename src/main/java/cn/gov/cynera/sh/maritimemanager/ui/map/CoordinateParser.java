/*
 * Converts an EditText's current text to a longitude double using PositionLayout.getLonFromString,
 * so the parsing rules stay in the layout.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import android.widget.EditText;

/**
 * 用 PositionLayout 的经度格式解析输入框文本。
 */
public final class CoordinateParser {

    public static double parseLongitude(EditText editText, PositionLayout layout) {
        String content = editText.getText().toString();
        return layout.getLonFromString(content);
    }
}
