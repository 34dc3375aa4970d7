/*
 * Wraps an already-inflated view whose root is a NestedScrollView and exposes its button and
 * RecyclerView. There is no inflate here, so the caller inflates the layout and passes the root to
 * bind. bind requires button, container and recycler_view in that order and throws, naming the
 * first missing id. The container LinearLayout must be present but is not kept.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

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

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    public static ScrollListBinding bind(View rootView) {
        int id;
        // Breaking out skips the return, so id names the failed lookup, e.g. R.id.recycler_view
        // when only the list is absent.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a NestedScrollView.
            return new ScrollListBinding((NestedScrollView) rootView, button, container, recyclerView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public NestedScrollView getRoot() {
        return scrollView;
    }
}
