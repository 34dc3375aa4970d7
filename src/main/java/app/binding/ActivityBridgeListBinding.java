/*
 * Inflates the activity_bridge_list layout and keeps its name field, search control, error text,
 * no-data panel, refresh layout and list as final fields. The inflate overloads create the view
 * tree and hand it to bind, which finds the six views in order and builds the object only when all
 * of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the views of activity_bridge_list: bridge name input, search, the refreshable list and the error / no-data views.
 */
public final class ActivityBridgeListBinding {
    public final LinearLayout root;
    public final EditText etName;
    public final TextView search;
    public final TextView tvErrorInfo;
    public final RelativeLayout rlNoData;
    public final TwinklingRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Public, so code can build an instance directly and skip bind's checks; only instances made
     * by bind are sure to hold no null view.
     */
    public ActivityBridgeListBinding(LinearLayout root, EditText etName, TextView search, TextView tvErrorInfo, RelativeLayout rlNoData, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.etName = etName;
        this.search = search;
        this.tvErrorInfo = tvErrorInfo;
        this.rlNoData = rlNoData;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * No parent, so the root gets no layout params from a container and is not attached.
     */
    public static ActivityBridgeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBridgeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater: a given parent only lends layout params, and
        // addView does the attaching. Passing attachToParent as true with a null parent fails at
        // addView.
        View rootView = inflater.inflate(R.layout.activity_bridge_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityBridgeListBinding bind(View rootView) {
        // Kept outside the labeled block so the throw below can read which lookup broke out.
        int id;
        missingId: {
            // Lookup order decides which view is named when several are absent: with both et_name
            // and search missing, only et_name is reported.
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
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
            id = R.id.refresh_layout;
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the layout's root is not a LinearLayout,
            // even though all six views were found.
            return new ActivityBridgeListBinding((LinearLayout) rootView, etName, search, tvErrorInfo, rlNoData, refreshLayout, recyclerView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
