package app.binding;

import androidx.core.widget.NestedScrollView;

import cn.gov.cynera.sh.maritimemanager.ui.modules.common.MaxRecyclerView;

/**
 * Holds views only. It has no inflate method, so a caller must build it with an existing root and
 * recycler.
 */
public final class ScrollRecyclerBinding {
    public final NestedScrollView root;
    public final MaxRecyclerView recycler;

    public ScrollRecyclerBinding(NestedScrollView root, MaxRecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }
}
