/*
 * Inflates item_crew_shift_exec and binds its eleven named children to final fields of one holder.
 * The children are a check box, several label and value texts, and two nested LinearLayout
 * containers. inflate creates the tree unattached, optionally adds it to parent, then hands it to
 * bind. bind searches the ids one at a time and returns the holder only when every lookup
 * succeeded. Because the fields are final and set only by the constructor, a holder always refers
 * to the views of one inflated row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_crew_shift_exec.
 */
public final class ItemCrewShiftExecBinding {
    /**
     * The layout's top view, the same object bind received, after the LinearLayout cast.
     */
    public final LinearLayout root;
    public final CheckBox cbCheck;
    public final TextView tvName;
    public final TextView tvStatusValue;
    public final TextView tvIdentityIdValue;
    public final TextView tvNationalityValue;
    public final TextView tvOutboundAirline;
    public final TextView tvOutboundAirlineValue;
    /**
     * Held only as a container. Views inside it other than those bound below must be reached
     * through it.
     */
    public final LinearLayout selectTimeView;
    public final TextView tvActualTime;
    public final TextView tvActualTimeValue;
    /**
     * Held as a container; nothing inside it is bound by this class.
     */
    public final LinearLayout llBtn;

    /**
     * Parameters follow the order in which bind finds the views. No null checks are made here, so
     * only bind guarantees non-null fields.
     */
    public ItemCrewShiftExecBinding(LinearLayout root, CheckBox cbCheck, TextView tvName, TextView tvStatusValue, TextView tvIdentityIdValue, TextView tvNationalityValue, TextView tvOutboundAirline, TextView tvOutboundAirlineValue, LinearLayout selectTimeView, TextView tvActualTime, TextView tvActualTimeValue, LinearLayout llBtn) {
        this.root = root;
        this.cbCheck = cbCheck;
        this.tvName = tvName;
        this.tvStatusValue = tvStatusValue;
        this.tvIdentityIdValue = tvIdentityIdValue;
        this.tvNationalityValue = tvNationalityValue;
        this.tvOutboundAirline = tvOutboundAirline;
        this.tvOutboundAirlineValue = tvOutboundAirlineValue;
        this.selectTimeView = selectTimeView;
        this.tvActualTime = tvActualTime;
        this.tvActualTimeValue = tvActualTimeValue;
        this.llBtn = llBtn;
    }

    /**
     * Inflation always passes false. When attachToParent is true, the row is added to parent
     * explicitly, which needs a non-null parent. The add happens before bind, so the row is
     * already in parent if bind then throws.
     */
    public static ItemCrewShiftExecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_crew_shift_exec, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemCrewShiftExecBinding bind(View rootView) {
        // id is reassigned before every lookup, so after a break it holds the first id that was
        // not found. For example, if cb_check and tv_name are found but tv_status_value is absent,
        // the exception names tv_status_value and the remaining eight ids are never searched.
        int id;
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_status_value;
            TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValue == null) {
                break missingId;
            }
            id = R.id.tv_identity_id_value;
            TextView tvIdentityIdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentityIdValue == null) {
                break missingId;
            }
            id = R.id.tv_nationality_value;
            TextView tvNationalityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalityValue == null) {
                break missingId;
            }
            id = R.id.tv_outbound_airline;
            TextView tvOutboundAirline = ViewBindings.findChildViewById(rootView, id);
            if (tvOutboundAirline == null) {
                break missingId;
            }
            id = R.id.tv_outbound_airline_value;
            TextView tvOutboundAirlineValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOutboundAirlineValue == null) {
                break missingId;
            }
            // findChildViewById returns a generic type, so assigning to LinearLayout inserts a
            // cast. A view with this id but another type throws ClassCastException rather than
            // taking the missing-view path.
            id = R.id.select_time_view;
            LinearLayout selectTimeView = ViewBindings.findChildViewById(rootView, id);
            if (selectTimeView == null) {
                break missingId;
            }
            id = R.id.tv_actual_time;
            TextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActualTime == null) {
                break missingId;
            }
            id = R.id.tv_actual_time_value;
            TextView tvActualTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvActualTimeValue == null) {
                break missingId;
            }
            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded. The root cast throws
            // ClassCastException if the top view is not a LinearLayout.
            return new ItemCrewShiftExecBinding((LinearLayout) rootView, cbCheck, tvName, tvStatusValue, tvIdentityIdValue, tvNationalityValue, tvOutboundAirline, tvOutboundAirlineValue, selectTimeView, tvActualTime, tvActualTimeValue, llBtn);
        }
        // Runs only after a break and turns the failing id into its full resource name for the
        // message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
