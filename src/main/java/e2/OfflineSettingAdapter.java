/*
 * Shows EmptyRecord settings as rows that pair a name from getEmptyMsg with a Switch set from
 * isEmptyFlag. Flipping a switch changes only the widget, because the adapter never writes back to
 * the settings list, so a rebind restores the stored flag.
 */
package e2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.ViewInflater;

import ship.declaration.EmptyRecord;

import java.util.List;

/**
 * 离线设置adpter
 */
public class OfflineSettingAdapter extends RecyclerView.Adapter<OfflineSettingAdapter.OfflineSettingViewHolder> {

    public List<EmptyRecord> settings;

    /**
     * The context is ignored; only the settings list is kept, by reference.
     */
    public OfflineSettingAdapter(Context context, List<EmptyRecord> settings) {
        this.settings = settings;
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    @Override
    public OfflineSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.offline_setting_item, parent, false);
        return new OfflineSettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineSettingViewHolder holder, int position) {
        holder.name.setText(settings.get(position).getEmptyMsg());
        // setChecked runs before the listener below is replaced, so this change reaches the
        // listener left from the holder's previous bind, which this adapter always sets to the
        // no-op one; a fresh Switch has none yet.
        holder.toggle.setChecked(settings.get(position).isEmptyFlag());
        //预先设定的触发事件无效
        holder.toggle.setOnCheckedChangeListener(NoOpCheckedListener.INSTANCE);
    }

    public static class OfflineSettingViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public Switch toggle;

        public OfflineSettingViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.settingName);
            toggle = (Switch) itemView.findViewById(R.id.settingValue);
        }
    }
}
