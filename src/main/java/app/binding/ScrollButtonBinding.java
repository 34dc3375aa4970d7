package app.binding;

import android.widget.Button;
import android.widget.ScrollView;

/**
 * Holds the scroll root, a button and a nested binding for the scroll content.
 */
public final class ScrollButtonBinding {
    public final ScrollView scrollView;
    public final Button button;
    public final ScrollContentBinding content;

    /**
     * The content argument is a binding, not a view, so its own views are reached through it.
     */
    public ScrollButtonBinding(
            ScrollView scrollView,
            Button button,
            ScrollContentBinding content
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.content = content;
    }
}
