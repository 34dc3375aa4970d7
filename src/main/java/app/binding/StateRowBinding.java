/*
 * Holds a LinearLayout, an ImageView and a TextView passed to its constructor, along with an int
 * mode recorded as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StateRowBinding {
    public final LinearLayout firstLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final int mode;

    public StateRowBinding(
            LinearLayout rootView,
            ImageView type,
            TextView stateView,
            int mode
    ) {
        this.mode = mode;
        // Both the case 1 branch and the default branch assign firstLayout, imageView and textView
        // from rootView, type and stateView.
        switch (mode) {
            default:
                this.firstLayout = rootView;
                this.imageView = type;
                this.textView = stateView;
                break;
            case 1:
                this.firstLayout = rootView;
                this.imageView = type;
                this.textView = stateView;
                break;
        }
    }
}
