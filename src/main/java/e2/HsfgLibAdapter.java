/*
 * Lists LibraryDocument entries with a title, a line giving the publish and execute dates, and a
 * validity marker; tapping a row passes this adapter and the position to an AdapterClickListener.
 * Each date is cut to the part before its first space, and a missing or empty date prints as 无.
 */
package e2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.map.AdapterClickListener;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.ViewInflater;

import ship.declaration.LibraryDocument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HsfgLibAdapter extends RecyclerView.Adapter<HsfgLibAdapter.HsfgLibViewHolder> {

    public List<LibraryDocument> items;
    public Context context;

    /**
     * Scratch list rebuilt on every bind; after onBindViewHolder it holds the split of the last
     * non-empty date processed, or an empty list if both dates were empty.
     */
    public List<String> dates;

    public HsfgLibAdapter(List<LibraryDocument> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HsfgLibViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_query_hsfg_lib_list, parent, false);
        return new HsfgLibViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HsfgLibViewHolder holder, int position) {
        LibraryDocument item = items.get(position);
        holder.title.setText(item.getLIB_TITLE());

        dates = new ArrayList<>();
        String pubDate = "无";
        String execDate = "无";
        if (item.getPUBLISH_DATE() != null && item.getPUBLISH_DATE().length() > 0) {
            // Splitting on a single space keeps only the first piece, so a value shaped like
            // '<day> <time>' shows as '<day>', and a value with no space is shown whole.
            dates = Arrays.asList(item.getPUBLISH_DATE().split(" "));
            pubDate = dates.get(0);
        }
        if (item.getEXECUTE_DATE() != null && item.getEXECUTE_DATE().length() > 0) {
            dates = Arrays.asList(item.getEXECUTE_DATE().split(" "));
            execDate = dates.get(0);
        }
        // Both labels always appear in this line, each filled with either the cut-down date or 无.
        holder.time.setText("发布日期：" + pubDate + " 实施日期：" + execDate);
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position));
        // Only the 有效 status shows the valid image and status text. Other statuses clear both.
        if ("有效".equals(item.getStatus_Name())) {
            holder.image.setImageDrawable(context.getDrawable(R.drawable.valid));
            holder.status.setText(R.string.valid);
        } else {
            // Holders are recycled, so this branch must clear the image and the status text that a
            // previous valid row may have left.
            holder.image.setImageDrawable(null);
            holder.status.setText("");
        }
    }

    public static class HsfgLibViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView time;
        public ImageView image;
        public TextView status;

        public HsfgLibViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.hsfg_title);
            time = (TextView) itemView.findViewById(R.id.hsfg_time);
            image = (ImageView) itemView.findViewById(R.id.hsfg_image);
            status = (TextView) itemView.findViewById(R.id.hsfg_status);
        }
    }
}
