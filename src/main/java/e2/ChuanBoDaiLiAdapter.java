/*
 * Binds a list of AgentFiling records to RecyclerView rows, each showing the agent company name
 * and the filing number. The adapter reads the items list directly, so getItemCount follows its
 * current size and any change to the list needs a matching notify call.
 */
package e2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.ViewInflater;

import ship.declaration.AgentFiling;

import java.util.List;

public class ChuanBoDaiLiAdapter extends RecyclerView.Adapter<ChuanBoDaiLiAdapter.TitleViewHolder> {

    public List<AgentFiling> items;

    /**
     * The context argument is accepted but not kept, and items is stored by reference, not copied.
     */
    public ChuanBoDaiLiAdapter(List<AgentFiling> items, Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_query_chuanbodaili, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        AgentFiling item = items.get(position);
        holder.title.setText(item.getAgentCompanyName());
        holder.number.setText(item.getFilingNumber());
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView number;

        public TitleViewHolder(View itemView) {
            super(itemView);
            // Both views come from the item_query_chuanbodaili layout, which other adapters here
            // also inflate.
            title = (TextView) itemView.findViewById(R.id.chuanbodaili_title);
            number = (TextView) itemView.findViewById(R.id.chuanbodaili_number);
        }
    }
}
