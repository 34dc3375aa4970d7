/*
 * Holds a LinearLayout root and the first of the two TextViews given to its constructor, with no
 * inflation or lookup.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    public TextRowBinding(
            LinearLayout rootView,
            TextView textView,
            TextView textView1
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }
}
