/*
 * Routes clicks in an EvidenceSupAdapter row to one of three static methods on EvidenceSupAdapter,
 * passing the row's ViewHolder, the adapter and the clicked view, with the method chosen by the
 * type fixed at construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter;

import android.view.View;

public final class EvidenceSupViewHolderClickListener implements View.OnClickListener {
    public final int type;
    public final EvidenceSupAdapter.ViewHolder holder;
    public final EvidenceSupAdapter adapter;

    public EvidenceSupViewHolderClickListener(EvidenceSupAdapter.ViewHolder holder, EvidenceSupAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onItemViewClick, 1 goes to onItemChildClick, and any other value goes to
        // lambda$onCreateViewHolder$0$EvidenceSupAdapter$ViewHolder.
        switch(this.type) {
            case 0:
                EvidenceSupAdapter.onItemViewClick(this.holder, this.adapter, view);
                break;
            case 1:
                EvidenceSupAdapter.onItemChildClick(this.holder, this.adapter, view);
                break;
            default:
                EvidenceSupAdapter.lambda$onCreateViewHolder$0$EvidenceSupAdapter$ViewHolder(this.holder, this.adapter, view);
        }

    }
}
