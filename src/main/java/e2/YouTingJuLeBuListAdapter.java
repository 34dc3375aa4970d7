/*
 * Lists YachtClubRegistration entries as clickable rows built from the item_query_chuanbodaili
 * layout, showing the club name and a shortened filing date. Each row gets an AdapterClickListener
 * that carries this adapter and the bound position.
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

import ship.declaration.YachtClubRegistration;

import java.util.List;

public class YouTingJuLeBuListAdapter extends RecyclerView.Adapter<YouTingJuLeBuListAdapter.YouTingJuLeBuViewHolder> {

    public List<YachtClubRegistration> items;
    public Context context;

    public YouTingJuLeBuListAdapter(List<YachtClubRegistration> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public YouTingJuLeBuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_query_chuanbodaili, parent, false);
        return new YouTingJuLeBuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YouTingJuLeBuViewHolder holder, int position) {
        YachtClubRegistration item = items.get(position);
        holder.title.setText(item.getYachtClubName());
        // Removes every '.000' and every ' 00:00:00' in the date text, so '<day> 00:00:00.000'
        // becomes '<day>', while '<day> 08:30:00.000' becomes '<day> 08:30:00'. A null filing date
        // throws NullPointerException here.
        holder.number.setText(item.getFilingDate().replace(".000", "").replace(" 00:00:00", ""));
        // A new listener is created on every bind, replacing the one set when the holder was last
        // used.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position));
    }

    public static class YouTingJuLeBuViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView number;

        public YouTingJuLeBuViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.chuanbodaili_title);
            number = (TextView) itemView.findViewById(R.id.chuanbodaili_number);
        }
    }
}
