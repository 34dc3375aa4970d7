/*
 * Plain holder that keeps a LinearLayout root, one ImageView and two TextViews exactly as passed
 * to its constructor; it does no lookup or validation, so any of them may be null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageTextPairBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;

    public ImageTextPairBinding(
            LinearLayout rootView,
            ImageView imageView,
            TextView firstText,
            TextView secondText
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
