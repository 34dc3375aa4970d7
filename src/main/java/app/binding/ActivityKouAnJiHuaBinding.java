/*
 * Binds the views of the inflated activity_kou_an_ji_hua tree: the query inputs and their buttons,
 * the status views and the detail fields. inflate produces the tree, and bind looks up its
 * nineteen required views by id one after another, constructing the binding only if none is
 * missing. Lookups start with the query inputs and end with the detail fields, so when several
 * views are absent, this order decides which id a failure reports.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_kou_an_ji_hua: ship names, condition and time pickers, search and the plan details.
 */
public final class ActivityKouAnJiHuaBinding {
    /**
     * The inflated root; mainDetail below is a separate LinearLayout found inside it.
     */
    public final LinearLayout root;
    public final EditText selectNameCN;
    public final EditText selectNameEN;
    public final TextView selectCondition;
    public final Button selectConditionBtn;
    public final TextView selectTime;
    public final Button selectTimeBtn;
    public final TextView search;
    public final TextView tvErrorInfo;
    public final RelativeLayout rlNoData;
    public final LinearLayout mainDetail;
    /**
     * nameCN through result are ten TextViews; the binding itself sets no text on them and only
     * holds them.
     */
    public final TextView nameCN;
    public final TextView nameEN;
    public final TextView imo;
    public final TextView vessel;
    public final TextView port;
    public final TextView place;
    public final TextView style;
    public final TextView time;
    public final TextView result;

    /**
     * Nineteen view arguments follow root, most of them TextViews: swapping two of the same type
     * still compiles and silently binds the wrong view, so the order must match the call in bind.
     */
    public ActivityKouAnJiHuaBinding(LinearLayout root, EditText selectNameCN, EditText selectNameEN, TextView selectCondition, Button selectConditionBtn, TextView selectTime, Button selectTimeBtn, TextView search, TextView tvErrorInfo, RelativeLayout rlNoData, LinearLayout mainDetail, TextView nameCN, TextView nameEN, TextView imo, TextView vessel, TextView port, TextView place, TextView style, TextView time, TextView result) {
        this.root = root;
        this.selectNameCN = selectNameCN;
        this.selectNameEN = selectNameEN;
        this.selectCondition = selectCondition;
        this.selectConditionBtn = selectConditionBtn;
        this.selectTime = selectTime;
        this.selectTimeBtn = selectTimeBtn;
        this.search = search;
        this.tvErrorInfo = tvErrorInfo;
        this.rlNoData = rlNoData;
        this.mainDetail = mainDetail;
        this.nameCN = nameCN;
        this.nameEN = nameEN;
        this.imo = imo;
        this.vessel = vessel;
        this.port = port;
        this.place = place;
        this.style = style;
        this.time = time;
        this.result = result;
    }

    public static ActivityKouAnJiHuaBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the root is built without a parent's layout parameters
        // and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityKouAnJiHuaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself here; parent only supplies layout parameters, and
        // a null parent with attachToParent true fails at addView.
        View rootView = inflater.inflate(R.layout.activity_kou_an_ji_hua, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Called after the optional addView, so a missing view throws while the root may already
        // sit in parent.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityKouAnJiHuaBinding bind(View rootView) {
        // Declared outside the labelled block so it stays readable after a break: it always holds
        // the last id searched.
        int id;
        // Each break leaves this block early and jumps to the throw below; only a run that finds
        // all nineteen views reaches the return.
        missingId: {
            id = R.id.select_name_cn;
            EditText selectNameCN = ViewBindings.findChildViewById(rootView, id);
            if (selectNameCN == null) {
                break missingId;
            }
            id = R.id.select_name_en;
            EditText selectNameEN = ViewBindings.findChildViewById(rootView, id);
            if (selectNameEN == null) {
                break missingId;
            }
            id = R.id.select_condition;
            TextView selectCondition = ViewBindings.findChildViewById(rootView, id);
            if (selectCondition == null) {
                break missingId;
            }
            id = R.id.select_condition_btn;
            // Declared as Button, so a view of another class under this id throws
            // ClassCastException on assignment instead of breaking.
            Button selectConditionBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectConditionBtn == null) {
                break missingId;
            }
            id = R.id.select_time;
            TextView selectTime = ViewBindings.findChildViewById(rootView, id);
            if (selectTime == null) {
                break missingId;
            }
            id = R.id.select_time_btn;
            Button selectTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectTimeBtn == null) {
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
            id = R.id.main_detail;
            // Example: if select_condition and main_detail are both absent, the break at
            // select_condition comes first and main_detail is never searched.
            LinearLayout mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }
            id = R.id.name_cn;
            TextView nameCN = ViewBindings.findChildViewById(rootView, id);
            if (nameCN == null) {
                break missingId;
            }
            id = R.id.name_en;
            TextView nameEN = ViewBindings.findChildViewById(rootView, id);
            if (nameEN == null) {
                break missingId;
            }
            id = R.id.imo;
            TextView imo = ViewBindings.findChildViewById(rootView, id);
            if (imo == null) {
                break missingId;
            }
            id = R.id.vessel;
            TextView vessel = ViewBindings.findChildViewById(rootView, id);
            if (vessel == null) {
                break missingId;
            }
            id = R.id.port;
            TextView port = ViewBindings.findChildViewById(rootView, id);
            if (port == null) {
                break missingId;
            }
            id = R.id.place;
            TextView place = ViewBindings.findChildViewById(rootView, id);
            if (place == null) {
                break missingId;
            }
            id = R.id.style;
            TextView style = ViewBindings.findChildViewById(rootView, id);
            if (style == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }
            // The cast to LinearLayout is reached only after all lookups succeed, so a wrong root
            // type shows up after the whole search, as ClassCastException.
            return new ActivityKouAnJiHuaBinding((LinearLayout) rootView, selectNameCN, selectNameEN, selectCondition, selectConditionBtn, selectTime, selectTimeBtn, search, tvErrorInfo, rlNoData, mainDetail, nameCN, nameEN, imo, vessel, port, place, style, time, result);
        }
        // The id left by the failing step is turned into its full resource name, so the message
        // names the layout id rather than a bare number.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
