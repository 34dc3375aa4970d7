/*
 * Performs two setup steps in a fixed order. The text is set before the lookup, so the text change
 * stays applied even when findViewById finds nothing and the method throws.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

/**
 * 设置文本后在 parent 中按 id 查找子视图，找不到时以 message 抛出 NPE。
 */
public final class ViewBindingUtil {

    public static View setTextAndFindView(TextView textView, String text, View parent, int id, String message) {
        textView.setText(text);
        View child = parent.findViewById(id);
        Objects.requireNonNull(child, message);
        return child;
    }
}
