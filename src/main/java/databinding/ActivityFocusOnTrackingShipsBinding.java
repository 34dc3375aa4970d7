/*
 * Binds the tracked-ship search screen's views to typed fields. Both inflate overloads end in
 * bind, which looks each id up under the root in field order. bind stops at the first missing id
 * and reports its resource name; otherwise it casts the root to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_focus_on_tracking_ships: MMSI and name inputs, search, error text and the result block.
 */
public final class ActivityFocusOnTrackingShipsBinding {
    /**
     * Root of the inflated layout, also cast in bind, which needs a LinearLayout root.
     */
    public final LinearLayout root;
    public final EditText selectMmsi;
    public final EditText selectName;
    public final TextView search;
    public final TextView tvErrorInfo;
    /**
     * rlNoData and llResult are separate containers, and bind requires both.
     */
    public final RelativeLayout rlNoData;
    public final LinearLayout llResult;
    /**
     * Six result texts, shipNameCn through declareData, each required by bind.
     */
    public final TextView shipNameCn;
    public final TextView shipNameEn;
    public final TextView shipTypeName;
    public final TextView shipOwner;
    public final TextView trackingReasonName;
    public final TextView declareData;

    public ActivityFocusOnTrackingShipsBinding(LinearLayout root, EditText selectMmsi, EditText selectName, TextView search, TextView tvErrorInfo, RelativeLayout rlNoData, LinearLayout llResult, TextView shipNameCn, TextView shipNameEn, TextView shipTypeName, TextView shipOwner, TextView trackingReasonName, TextView declareData) {
        this.root = root;
        this.selectMmsi = selectMmsi;
        this.selectName = selectName;
        this.search = search;
        this.tvErrorInfo = tvErrorInfo;
        this.rlNoData = rlNoData;
        this.llResult = llResult;
        this.shipNameCn = shipNameCn;
        this.shipNameEn = shipNameEn;
        this.shipTypeName = shipTypeName;
        this.shipOwner = shipOwner;
        this.trackingReasonName = trackingReasonName;
        this.declareData = declareData;
    }

    /**
     * Inflates with no parent and without attaching; the caller places root itself.
     */
    public static ActivityFocusOnTrackingShipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFocusOnTrackingShipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when a parent is given, it still supplies
        // LayoutParams for the root's layout_ attributes.
        View rootView = inflater.inflate(R.layout.activity_focus_on_tracking_ships, parent, false);
        // Attaching is done by addView after inflation, so attachToParent true needs a non-null
        // parent, while a null parent is allowed when it is false.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind does the lookups, so both inflate paths share one failure report.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityFocusOnTrackingShipsBinding bind(View rootView) {
        // Tracks the id under lookup, so the error path names the view that broke the block.
        int id;
        // Any break leaves this block before the return and reaches the throw below.
        missingId: {
            id = R.id.select_mmsi;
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
            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }
            // The six result fields are looked up after the search controls; a layout missing
            // several views reports only the first in this order.
            id = R.id.ship_name_cn;
            TextView shipNameCn = ViewBindings.findChildViewById(rootView, id);
            if (shipNameCn == null) {
                break missingId;
            }
            id = R.id.ship_name_en;
            TextView shipNameEn = ViewBindings.findChildViewById(rootView, id);
            if (shipNameEn == null) {
                break missingId;
            }
            id = R.id.ship_type_name;
            TextView shipTypeName = ViewBindings.findChildViewById(rootView, id);
            if (shipTypeName == null) {
                break missingId;
            }
            id = R.id.ship_owner;
            TextView shipOwner = ViewBindings.findChildViewById(rootView, id);
            if (shipOwner == null) {
                break missingId;
            }
            id = R.id.tracking_reason_name;
            TextView trackingReasonName = ViewBindings.findChildViewById(rootView, id);
            if (trackingReasonName == null) {
                break missingId;
            }
            id = R.id.declare_data;
            TextView declareData = ViewBindings.findChildViewById(rootView, id);
            if (declareData == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; a root that is not a LinearLayout
            // throws a ClassCastException here.
            return new ActivityFocusOnTrackingShipsBinding((LinearLayout) rootView, selectMmsi, selectName, search, tvErrorInfo, rlNoData, llResult, shipNameCn, shipNameEn, shipTypeName, shipOwner, trackingReasonName, declareData);
        }
        // getResourceName turns the failing id into its package:id/name form, e.g. one ending in
        // id/select_mmsi when that input is absent.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
