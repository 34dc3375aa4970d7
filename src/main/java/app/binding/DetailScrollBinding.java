package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps nine of the layout's views; the position, image and row containers and the label texts are
 * accepted only.
 */
public final class DetailScrollBinding {
    public final NestedScrollView scrollView;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout container;
    public final ImageItemBinding firstItem;
    public final ImageItemBinding secondItem;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final TextView titleView;

    /**
     * The scroll root is stored as scrollView, not rootView, and the value and button title texts
     * are not kept.
     */
    public DetailScrollBinding(
            NestedScrollView rootView,
            Button firstButton,
            Button secondButton,
            ConstraintLayout positionContainer,
            ConstraintLayout container,
            ConstraintLayout imageContainer,
            ImageItemBinding firstItem,
            ImageItemBinding secondItem,
            LinearLayout locationRow,
            LinearLayout addressRow,
            LinearLayout buttonRow,
            RecyclerView firstRecycler,
            RecyclerView secondRecycler,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            TextView titleView,
            TextView valueView,
            TextView buttonTitleView
    ) {
        this.scrollView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.titleView = titleView;
    }
}
