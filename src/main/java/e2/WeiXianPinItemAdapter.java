/*
 * Adapts a list of WeiXianPinItem entries to rows from the item_query_weixianpin layout, each
 * showing the item's title above its text. Binding only sets the two text views, and no click
 * handling is attached.
 */
package e2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.ViewInflater;

import ship.declaration.WeiXianPinItem;

import java.util.List;

public class WeiXianPinItemAdapter extends RecyclerView.Adapter<WeiXianPinItemAdapter.WeiXianPinItemViewHolder> {

    public List<WeiXianPinItem> items;

    /**
     * The context is dropped; items is held by reference, so changes to that list show up only
     * after the RecyclerView is told to rebind.
     */
    public WeiXianPinItemAdapter(List<WeiXianPinItem> items, Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public WeiXianPinItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_query_weixianpin, parent, false);
        return new WeiXianPinItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeiXianPinItemViewHolder holder, int position) {
        WeiXianPinItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.text.setText(item.getTxt());
    }

    public static class WeiXianPinItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView text;

        public WeiXianPinItemViewHolder(View itemView) {
            super(itemView);
            // These IDs must exist in item_query_weixianpin, or findViewById returns null and the
            // first setText throws.
            title = (TextView) itemView.findViewById(R.id.weixianpin_item);
            text = (TextView) itemView.findViewById(R.id.weixianpin_item_txt);
        }
    }
}
