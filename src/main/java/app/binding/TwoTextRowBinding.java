package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds two texts and an action layout; all four arguments are kept.
 */
public final class TwoTextRowBinding {
    public final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayout actionLayout;

    public TwoTextRowBinding(
            LinearLayout rootView,
            TextView firstText,
            TextView secondText,
            LinearLayout actionLayout
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.actionLayout = actionLayout;
    }
}
