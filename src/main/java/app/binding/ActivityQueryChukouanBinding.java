/*
 * Gives typed access to the activity_query_chukouan layout: a number input, the search TextView,
 * an error TextView, a no-data RelativeLayout, a detail LinearLayout and thirteen detail
 * TextViews. All but chukouanNo come in pairs with an En twin. Both inflate overloads build the
 * tree and pass it to bind, which resolves all eighteen children and fills the final fields once.
 * The binding holds no other state, so one instance stays tied to the tree it was built from.
 */
package app.binding;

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
 * Holds the views of activity_query_chukouan: clearance number, search and the clearance details in Chinese and English.
 */
public final class ActivityQueryChukouanBinding {
    /**
     * The inflated root; it is set only from bind's cast of the tree root, so the layout's root
     * element must be a LinearLayout.
     */
    public final LinearLayout root;
    public final EditText selectNumber;
    public final TextView search;
    public final TextView tvErrorInfo;
    public final RelativeLayout rlNoData;
    public final LinearLayout mainDetail;
    /**
     * chukouanNo has no En counterpart; each of the six fields after it is followed by its En
     * twin, and the constructor and bind keep that same order.
     */
    public final TextView chukouanNo;
    public final TextView chukouanBoatName;
    public final TextView chukouanBoatNameEn;
    public final TextView chukouanNationality;
    public final TextView chukouanNationalityEn;
    public final TextView chukouanOperator;
    public final TextView chukouanOperatorEn;
    public final TextView chukouanTime;
    public final TextView chukouanTimeEn;
    public final TextView chukouanLeaveTime;
    public final TextView chukouanLeaveTimeEn;
    public final TextView chukouanNext;
    public final TextView chukouanNextEn;

    /**
     * Arguments are positional and thirteen of them share the TextView type, so swapping two still
     * compiles but wires the wrong view into a field; bind passes them in field order.
     */
    public ActivityQueryChukouanBinding(LinearLayout root, EditText selectNumber, TextView search, TextView tvErrorInfo, RelativeLayout rlNoData, LinearLayout mainDetail, TextView chukouanNo, TextView chukouanBoatName, TextView chukouanBoatNameEn, TextView chukouanNationality, TextView chukouanNationalityEn, TextView chukouanOperator, TextView chukouanOperatorEn, TextView chukouanTime, TextView chukouanTimeEn, TextView chukouanLeaveTime, TextView chukouanLeaveTimeEn, TextView chukouanNext, TextView chukouanNextEn) {
        this.root = root;
        this.selectNumber = selectNumber;
        this.search = search;
        this.tvErrorInfo = tvErrorInfo;
        this.rlNoData = rlNoData;
        this.mainDetail = mainDetail;
        this.chukouanNo = chukouanNo;
        this.chukouanBoatName = chukouanBoatName;
        this.chukouanBoatNameEn = chukouanBoatNameEn;
        this.chukouanNationality = chukouanNationality;
        this.chukouanNationalityEn = chukouanNationalityEn;
        this.chukouanOperator = chukouanOperator;
        this.chukouanOperatorEn = chukouanOperatorEn;
        this.chukouanTime = chukouanTime;
        this.chukouanTimeEn = chukouanTimeEn;
        this.chukouanLeaveTime = chukouanLeaveTime;
        this.chukouanLeaveTimeEn = chukouanLeaveTimeEn;
        this.chukouanNext = chukouanNext;
        this.chukouanNextEn = chukouanNextEn;
    }

    public static ActivityQueryChukouanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    public static ActivityQueryChukouanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from parent
        // and returns the new root, not parent; attachToParent true requires a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_query_chukouan, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityQueryChukouanBinding bind(View rootView) {
        // Declared outside the labeled block so it is still in scope after a break and can name
        // the missing view.
        int id;
        // Lookups run in field order and stop at the first null, so only one missing id is
        // reported even if several are absent; e.g. with chukouan_time_en and chukouan_next both
        // missing, id ends as chukouan_time_en and chukouan_next is never looked up.
        missingId: {
            id = R.id.select_number;
            // findChildViewById returns its result unchecked as the target type, so a view of
            // another class under this id fails here with ClassCastException rather than being
            // reported as missing.
            EditText selectNumber = ViewBindings.findChildViewById(rootView, id);
            if (selectNumber == null) {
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
            LinearLayout mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }
            id = R.id.chukouan_no;
            TextView chukouanNo = ViewBindings.findChildViewById(rootView, id);
            if (chukouanNo == null) {
                break missingId;
            }
            id = R.id.chukouan_boat_name;
            TextView chukouanBoatName = ViewBindings.findChildViewById(rootView, id);
            if (chukouanBoatName == null) {
                break missingId;
            }
            id = R.id.chukouan_boat_name_en;
            TextView chukouanBoatNameEn = ViewBindings.findChildViewById(rootView, id);
            if (chukouanBoatNameEn == null) {
                break missingId;
            }
            id = R.id.chukouan_nationality;
            TextView chukouanNationality = ViewBindings.findChildViewById(rootView, id);
            if (chukouanNationality == null) {
                break missingId;
            }
            id = R.id.chukouan_nationality_en;
            TextView chukouanNationalityEn = ViewBindings.findChildViewById(rootView, id);
            if (chukouanNationalityEn == null) {
                break missingId;
            }
            id = R.id.chukouan_operator;
            TextView chukouanOperator = ViewBindings.findChildViewById(rootView, id);
            if (chukouanOperator == null) {
                break missingId;
            }
            id = R.id.chukouan_operator_en;
            TextView chukouanOperatorEn = ViewBindings.findChildViewById(rootView, id);
            if (chukouanOperatorEn == null) {
                break missingId;
            }
            id = R.id.chukouan_time;
            TextView chukouanTime = ViewBindings.findChildViewById(rootView, id);
            if (chukouanTime == null) {
                break missingId;
            }
            id = R.id.chukouan_time_en;
            TextView chukouanTimeEn = ViewBindings.findChildViewById(rootView, id);
            if (chukouanTimeEn == null) {
                break missingId;
            }
            id = R.id.chukouan_leave_time;
            TextView chukouanLeaveTime = ViewBindings.findChildViewById(rootView, id);
            if (chukouanLeaveTime == null) {
                break missingId;
            }
            id = R.id.chukouan_leave_time_en;
            TextView chukouanLeaveTimeEn = ViewBindings.findChildViewById(rootView, id);
            if (chukouanLeaveTimeEn == null) {
                break missingId;
            }
            id = R.id.chukouan_next;
            TextView chukouanNext = ViewBindings.findChildViewById(rootView, id);
            if (chukouanNext == null) {
                break missingId;
            }
            id = R.id.chukouan_next_en;
            TextView chukouanNextEn = ViewBindings.findChildViewById(rootView, id);
            if (chukouanNextEn == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups returned non-null; no partly filled binding
            // is ever created.
            return new ActivityQueryChukouanBinding((LinearLayout) rootView, selectNumber, search, tvErrorInfo, rlNoData, mainDetail, chukouanNo, chukouanBoatName, chukouanBoatNameEn, chukouanNationality, chukouanNationalityEn, chukouanOperator, chukouanOperatorEn, chukouanTime, chukouanTimeEn, chukouanLeaveTime, chukouanLeaveTimeEn, chukouanNext, chukouanNextEn);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message reads
        // like "Missing required view with ID: <package>:id/chukouan_next_en".
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
