/*
 * Binds the views of the inflated activity_fscsecurity tree to final fields. inflate builds the
 * tree and hands it to bind, which looks up each required view by id in a fixed order and passes
 * them to the constructor. A binding exists only when every lookup succeeds; otherwise bind throws
 * before any object is built. Each binding keeps the views of the one tree it came from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_fscsecurity: MMSI and name inputs, search, the error / no-data views and the inspection list inside its scroll view.
 */
public final class ActivityFscsecurityBinding {
    /**
     * Set from the inflated root itself; bind casts it, so a layout whose top element is not a
     * LinearLayout fails with ClassCastException.
     */
    public final LinearLayout root;
    public final EditText selectMmsi;
    public final EditText selectName;
    public final TextView search;
    public final TextView tvErrorInfo;
    public final RelativeLayout rlNoData;
    public final ScrollView svContent;
    public final RecyclerView contentList;

    /**
     * Stores the references unchecked; bind calls it only after all seven lookups returned
     * non-null.
     */
    public ActivityFscsecurityBinding(LinearLayout root, EditText selectMmsi, EditText selectName, TextView search, TextView tvErrorInfo, RelativeLayout rlNoData, ScrollView svContent, RecyclerView contentList) {
        this.root = root;
        this.selectMmsi = selectMmsi;
        this.selectName = selectName;
        this.search = search;
        this.tvErrorInfo = tvErrorInfo;
        this.rlNoData = rlNoData;
        this.svContent = svContent;
        this.contentList = contentList;
    }

    public static ActivityFscsecurityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied to any container
        // until the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static ActivityFscsecurityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false lets parent shape the layout parameters while the add is
        // done below; attachToParent true with a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.activity_fscsecurity, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityFscsecurityBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.select_mmsi;
            // The result is cast to the declared type, so a view with this id but another class
            // throws ClassCastException instead.
            EditText selectMmsi = ViewBindings.findChildViewById(rootView, id);
            if (selectMmsi == null) {
                break missingId;
            }
            id = R.id.select_name;
            EditText selectName = ViewBindings.findChildViewById(rootView, id);
            if (selectName == null) {
                break missingId;
            }
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.tv_error_info;
            TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorInfo == null) {
                break missingId;
            }
            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }
            id = R.id.sv_content;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }
            id = R.id.content_list;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }
            return new ActivityFscsecurityBinding((LinearLayout) rootView, selectMmsi, selectName, search, tvErrorInfo, rlNoData, svContent, contentList);
        }
        // Example: if select_mmsi is found but select_name is absent, id is left equal to
        // R.id.select_name, and its full resource name ends the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
