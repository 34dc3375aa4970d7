/*
 * Inflates fragment_crew_shift_attachment, optionally adds it to parent, and passes the root to
 * bind. bind finds the single MaxRecyclerView child and casts the root to NestedScrollView. If
 * that child is absent, bind throws a NullPointerException naming R.id.recycler.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.MaxRecyclerView;

/**
 * Holds the scroll root and the recycler of fragment_crew_shift_attachment.
 */
public final class ScrollRecyclerBinding {
    public final NestedScrollView root;
    public final MaxRecyclerView recycler;

    public ScrollRecyclerBinding(NestedScrollView root, MaxRecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    public static ScrollRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_crew_shift_attachment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(rootView);
        }
        // bind needs only the root, so whether the root was attached does not change the lookup.
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ScrollRecyclerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            // The library's generic return type makes this an implicit cast, so the layout must
            // declare MaxRecyclerView under recycler rather than a plain RecyclerView.
            MaxRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // The cast requires the layout root to be a NestedScrollView.
            return new ScrollRecyclerBinding((NestedScrollView) rootView, recycler);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
