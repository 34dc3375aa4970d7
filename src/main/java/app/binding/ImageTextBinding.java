/*
 * Holds two ConstraintLayouts, an ImageView and a TextView picked from six constructor arguments;
 * it has no inflate or bind of its own.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding {
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(
            ConstraintLayout topLayout,
            ConstraintLayout bottomLayout,
            ImageView type,
            ImageView button,
            TextView titleView,
            ImageView imageView
    ) {
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        // imageView is taken from the argument named button, and textView from titleView.
        this.imageView = button;
        this.textView = titleView;
    }
}
