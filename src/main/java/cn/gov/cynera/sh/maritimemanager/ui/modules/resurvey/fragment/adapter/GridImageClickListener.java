/*
 * Routes clicks in a GridImageAdapter cell to one of two static methods on GridImageAdapter,
 * passing the cell's ViewHolder, the adapter and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter;

import android.view.View;

public final class GridImageClickListener implements View.OnClickListener {
    public final int type;
    public final GridImageAdapter.ViewHolder holder;
    public final GridImageAdapter adapter;

    public GridImageClickListener(GridImageAdapter.ViewHolder holder, GridImageAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 calls onImageItemClick, and every other value calls onSubscribeInteraction.
        switch(this.type) {
            case 0:
                GridImageAdapter.onImageItemClick(this.holder, this.adapter, view);
                break;
            default:
                GridImageAdapter.onSubscribeInteraction(this.holder, this.adapter, view);
        }

    }
}
