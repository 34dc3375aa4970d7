package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the scroll root, the button and the list; the container argument is dropped.
 */
public final class ScrollListBinding {
    public final NestedScrollView scrollView;
    public final Button button;
    public final RecyclerView recyclerView;

    public ScrollListBinding(
            NestedScrollView scrollView,
            Button button,
            LinearLayout container,
            RecyclerView recyclerView
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
