package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a relative root and the list inside it.
 */
public final class RecyclerListBinding {
    public final RelativeLayout rootView;
    public final RecyclerView list;

    public RecyclerListBinding(RelativeLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }
}
