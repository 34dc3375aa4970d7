/*
 * Routes a click on a GridImageAdapter row to one of two static handlers on that adapter, passing
 * the holder and adapter captured at construction plus the clicked view.
 */
package e2;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter;

public final class GridImageClickListener
    implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // Only type 0 selects the remove handler; every other value, negative included, goes to
        // the add handler.
        switch(type) {

            case 0:
                GridImageAdapter.bindRemoveClick(holder, adapter, view);
                return;

            default:
                GridImageAdapter.bindAddItemClick(holder, adapter, view);
                return;
        }
    }

    public final GridImageAdapter.ViewHolder holder;
    public final GridImageAdapter adapter;
    public final int type;

    public GridImageClickListener(GridImageAdapter.ViewHolder holder, GridImageAdapter adapter, int type) {
        this.holder = holder;
        this.adapter = adapter;
        this.type = type;
    }
}
