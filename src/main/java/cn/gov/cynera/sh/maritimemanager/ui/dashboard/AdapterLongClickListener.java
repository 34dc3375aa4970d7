/*
 * Routes a long click on a list row back to the adapter that bound it, for DashboardAdapter,
 * SectionModuleAdapter and QueryAdapter. Each constructor stores the adapter, the row's view
 * holder and its position, and fixes kind to match their types. onLongClick then casts them back
 * and calls that adapter's static handler, whose boolean becomes the long-click result.
 */
package cn.gov.cynera.sh.maritimemanager.ui.dashboard;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.SectionModuleAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryAdapter;

// Long-click listener shared by several adapters; kind selects the adapter's handler.
public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object adapter;
    public final Object holder;
    /**
     * Captured at construction and passed on unchanged; it is not re-read from the holder when the
     * click arrives.
     */
    public final int position;
    public AdapterLongClickListener(DashboardAdapter adapter, DashboardAdapter.ViewHolder holder, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    public AdapterLongClickListener(SectionModuleAdapter adapter, SectionModuleAdapter.ViewHolder holder, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    public AdapterLongClickListener(QueryAdapter adapter, QueryAdapter.ViewHolder holder, int position) {
        this.kind = 2;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final boolean onLongClick(View v) {
        // Only the constructors set kind, to 0, 1 or 2, each together with matching adapter and
        // holder types, so every cast succeeds and only kind 2 reaches default.
        switch (kind) {
            case 0:
                return DashboardAdapter.handleItemLongClick((DashboardAdapter) adapter, (DashboardAdapter.ViewHolder) holder, position, v);
            case 1:
                return SectionModuleAdapter.longClickLambda((SectionModuleAdapter) adapter, (SectionModuleAdapter.ViewHolder) holder, position, v);
            default:
                return QueryAdapter.handleItemLongClick((QueryAdapter) adapter, (QueryAdapter.ViewHolder) holder, position, v);
        }
    }
}
