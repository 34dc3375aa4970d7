/*
 * Binds item_illegal, a LinearLayout row for one penalty case, to final fields: an inner layout, a
 * tip area with its text, status, id and date TextViews with label and value pairs, and add,
 * remove and apply TextViews. Instances come only from bind, since the constructor is private, and
 * both inflate overloads create the row and hand its root to bind. bind resolves nineteen children
 * in declaration order and throws a NullPointerException naming the resource id of the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_illegal: one penalty case with its status, dates and the agent buttons.
 */
public final class ItemIllegalBinding {
    /**
     * The row itself, distinct from layoutItem, which is a LinearLayout found among its
     * descendants.
     */
    public final LinearLayout root;
    public final LinearLayout layoutItem;
    /**
     * Found by the same required lookup as tvTip; bind never leaves either of them null.
     */
    public final LinearLayout llTip;
    public final TextView tvTip;
    public final TextView viewStatus;
    public final TextView viewId;
    public final TextView viewLitigantValue;
    public final TextView viewResultValue;
    public final TextView viewIllegal;
    public final TextView viewIllegalValue;
    public final TextView viewOrgName;
    public final TextView viewOrgNameValue;
    public final TextView viewDeadline;
    public final TextView viewDeadlineValue;
    public final TextView viewInvalidDate;
    public final TextView viewInvalidDateValue;
    public final TextView viewCreateDateValue;
    public final TextView tvAdd;
    public final TextView tvRemove;
    public final TextView tvApply;

    /**
     * Private, so code outside this class must go through inflate or bind and cannot build a
     * binding from unchecked views.
     */
    private ItemIllegalBinding(LinearLayout root, LinearLayout layoutItem, LinearLayout llTip, TextView tvTip, TextView viewStatus, TextView viewId, TextView viewLitigantValue, TextView viewResultValue, TextView viewIllegal, TextView viewIllegalValue, TextView viewOrgName, TextView viewOrgNameValue, TextView viewDeadline, TextView viewDeadlineValue, TextView viewInvalidDate, TextView viewInvalidDateValue, TextView viewCreateDateValue, TextView tvAdd, TextView tvRemove, TextView tvApply) {
        this.root = root;
        this.layoutItem = layoutItem;
        this.llTip = llTip;
        this.tvTip = tvTip;
        this.viewStatus = viewStatus;
        this.viewId = viewId;
        this.viewLitigantValue = viewLitigantValue;
        this.viewResultValue = viewResultValue;
        this.viewIllegal = viewIllegal;
        this.viewIllegalValue = viewIllegalValue;
        this.viewOrgName = viewOrgName;
        this.viewOrgNameValue = viewOrgNameValue;
        this.viewDeadline = viewDeadline;
        this.viewDeadlineValue = viewDeadlineValue;
        this.viewInvalidDate = viewInvalidDate;
        this.viewInvalidDateValue = viewInvalidDateValue;
        this.viewCreateDateValue = viewCreateDateValue;
        this.tvAdd = tvAdd;
        this.tvRemove = tvRemove;
        this.tvApply = tvApply;
    }

    public static ItemIllegalBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the row's root layout_ attributes
        // yield no LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemIllegalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row rather than parent; a non-null
        // parent still supplies the row's LayoutParams.
        View rootView = inflater.inflate(R.layout.item_illegal, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws a
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static ItemIllegalBinding bind(View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id of the first absent
        // view.
        int id;
        // The block ends with a return, so it can only be left early by a break, and every break
        // leads to the throw at the end.
        missingId: {
            // Lookups follow field order. With both view_deadline and tv_apply absent, the lookups
            // stop at view_deadline, the 12th, and only that id appears in the message.
            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }
            id = R.id.ll_tip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }
            // Each result is cast to the declared type on assignment, so a view of another type
            // under this id throws ClassCastException instead of reaching the null check.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            id = R.id.view_status;
            TextView viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }
            id = R.id.view_id;
            TextView viewId = ViewBindings.findChildViewById(rootView, id);
            if (viewId == null) {
                break missingId;
            }
            id = R.id.view_litigant_value;
            TextView viewLitigantValue = ViewBindings.findChildViewById(rootView, id);
            if (viewLitigantValue == null) {
                break missingId;
            }
            id = R.id.view_result_value;
            TextView viewResultValue = ViewBindings.findChildViewById(rootView, id);
            if (viewResultValue == null) {
                break missingId;
            }
            id = R.id.view_illegal;
            TextView viewIllegal = ViewBindings.findChildViewById(rootView, id);
            if (viewIllegal == null) {
                break missingId;
            }
            id = R.id.view_illegal_value;
            TextView viewIllegalValue = ViewBindings.findChildViewById(rootView, id);
            if (viewIllegalValue == null) {
                break missingId;
            }
            id = R.id.view_org_name;
            TextView viewOrgName = ViewBindings.findChildViewById(rootView, id);
            if (viewOrgName == null) {
                break missingId;
            }
            id = R.id.view_org_name_value;
            TextView viewOrgNameValue = ViewBindings.findChildViewById(rootView, id);
            if (viewOrgNameValue == null) {
                break missingId;
            }
            id = R.id.view_deadline;
            TextView viewDeadline = ViewBindings.findChildViewById(rootView, id);
            if (viewDeadline == null) {
                break missingId;
            }
            id = R.id.view_deadline_value;
            TextView viewDeadlineValue = ViewBindings.findChildViewById(rootView, id);
            if (viewDeadlineValue == null) {
                break missingId;
            }
            id = R.id.view_invalid_date;
            TextView viewInvalidDate = ViewBindings.findChildViewById(rootView, id);
            if (viewInvalidDate == null) {
                break missingId;
            }
            id = R.id.view_invalid_date_value;
            TextView viewInvalidDateValue = ViewBindings.findChildViewById(rootView, id);
            if (viewInvalidDateValue == null) {
                break missingId;
            }
            id = R.id.view_create_date_value;
            TextView viewCreateDateValue = ViewBindings.findChildViewById(rootView, id);
            if (viewCreateDateValue == null) {
                break missingId;
            }
            // The three action TextViews are looked up last, so a missing one is reported only
            // when every earlier view exists.
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }
            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }
            // All nineteen views were found; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new ItemIllegalBinding((LinearLayout) rootView, layoutItem, llTip, tvTip, viewStatus, viewId, viewLitigantValue, viewResultValue, viewIllegal, viewIllegalValue, viewOrgName, viewOrgNameValue, viewDeadline, viewDeadlineValue, viewInvalidDate, viewInvalidDateValue, viewCreateDateValue, tvAdd, tvRemove, tvApply);
        }
        // Converts the failed id into its full resource name for the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
