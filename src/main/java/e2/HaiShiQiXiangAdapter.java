/*
 * Shows TrackedRecord entries as clickable rows built from the item_query_chuanbodaili layout,
 * with the BT value in the title view and the FBRI value in the number view. Each bind makes the
 * right-arrow view visible and installs a new AdapterClickListener that carries this adapter and
 * the row position.
 */
package e2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.map.AdapterClickListener;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.ViewInflater;

import ship.declaration.TrackedRecord;

import java.util.List;

public class HaiShiQiXiangAdapter extends RecyclerView.Adapter<HaiShiQiXiangAdapter.HaiShiQiXiangViewHolder> {

    public List<TrackedRecord> items;
    public Context context;

    /**
     * Both the list and the context are stored by reference, and getItemCount and onBindViewHolder
     * read the list on every call.
     */
    public HaiShiQiXiangAdapter(List<TrackedRecord> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HaiShiQiXiangViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_query_chuanbodaili, parent, false);
        return new HaiShiQiXiangViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HaiShiQiXiangViewHolder holder, int position) {
        TrackedRecord item = items.get(position);
        holder.title.setText(item.getBT());
        holder.number.setText(item.getFBRI());
        holder.arrow.setVisibility(View.VISIBLE);
        // The position is fixed when the row is bound, so after inserts or removals the listener
        // keeps the old position until the row is bound again.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position));
    }

    public static class HaiShiQiXiangViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView number;
        public TextView arrow;

        public HaiShiQiXiangViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.chuanbodaili_title);
            number = (TextView) itemView.findViewById(R.id.chuanbodaili_number);
            arrow = (TextView) itemView.findViewById(R.id.arrow_right);
        }
    }
}
