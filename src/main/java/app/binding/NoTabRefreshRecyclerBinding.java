/*
 * Inflates common_no_tab_refresh_recycler without a parent and binds the empty-data text, the
 * RecyclerView and the TwinklingRefreshLayout under a RelativeLayout root. The lookups run nested
 * in that order, and the first null raises a NullPointerException naming the missing id. Nothing
 * is attached, so the caller places the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class NoTabRefreshRecyclerBinding {
    public final RelativeLayout root;
    public final TextView emptyData;
    public final RecyclerView recyclerView;
    public final TwinklingRefreshLayout refreshLayout;

    public NoTabRefreshRecyclerBinding(RelativeLayout root, TextView emptyData, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyData = emptyData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static NoTabRefreshRecyclerBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build the root's layout
        // parameters.
        View rootView = inflater.inflate(R.layout.common_no_tab_refresh_recycler, null, false);
        int id = R.id.empty_data;
        TextView emptyData = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyData != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // This id is camel case, unlike the snake_case ids before it, and the constant
                // must match the layout exactly.
                id = R.id.refreshLayout;
                TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // Reached only when all three lookups succeed; the cast requires a
                    // RelativeLayout root.
                    return new NoTabRefreshRecyclerBinding((RelativeLayout) rootView, emptyData, recyclerView, refreshLayout);
                }
            }
        }
        // id holds the id of whichever lookup failed, so the message names that view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
