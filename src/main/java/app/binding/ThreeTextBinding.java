package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder with no inflate method. Of the ten constructor arguments only the root and three
 * text views are kept.
 */
public final class ThreeTextBinding {
    public final ConstraintLayout root;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;

    /**
     * The argument order matters: extraText sits between textSecond and textThird, so a shifted
     * call binds the wrong text view.
     */
    public ThreeTextBinding(ConstraintLayout root, ImageView imageView, LinearLayout linearLayout, TextView titleText, ConstraintLayout contentLayout, TextView textFirst, TextView textSecond, TextView extraText, TextView textThird, TextView trailingText) {
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
