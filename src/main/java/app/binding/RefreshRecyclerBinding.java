/*
 * Inflates common_refresh_recycler and binds the empty-data text, the RecyclerView and the
 * TwinklingRefreshLayout under a RelativeLayout root. The one-argument inflate delegates to the
 * three-argument form with a null parent and no attaching. That form optionally adds the root to
 * the parent and then looks up the three children in order. The first one missing raises a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import cn.gov.cynera.sh.maritimemanager.R;

public final class RefreshRecyclerBinding {
    public final RelativeLayout root;
    public final TextView emptyData;
    public final RecyclerView recyclerView;
    public final TwinklingRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(RelativeLayout root, TextView emptyData, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyData = emptyData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Same as inflate with no parent and no attaching, so the caller must place the root
     * itself.
     */
    public static RefreshRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When reached through the one-argument overload, parent is null and attachToParent is
        // false, so the addView below is skipped and no null parent is dereferenced.
        View rootView = inflater.inflate(R.layout.common_refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is set before each lookup, so a failure in any nested if leaves it on the view that
        // was not found.
        int id = R.id.empty_data;
        TextView emptyData = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyData != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // Reached only when all three lookups succeed; the cast requires a
                    // RelativeLayout root.
                    return new RefreshRecyclerBinding((RelativeLayout) rootView, emptyData, recyclerView, refreshLayout);
                }
            }
        }
        // Example: with refreshLayout absent, id equals R.id.refreshLayout and the message ends
        // with id/refreshLayout.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
