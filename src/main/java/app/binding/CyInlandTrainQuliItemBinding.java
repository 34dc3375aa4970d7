/*
 * Gives typed access to one inland training qualification row inflated from
 * cy_inland_train_quli_item: six text views plus the two LinearLayouts ll_expiry_day and
 * ll_invareason. Both inflate overloads end in bind, which checks the eight ids in a fixed order
 * and throws at the first one that is absent. A binding from bind therefore never holds a null
 * view. The public constructor skips those checks.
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
 * Holds the views of cy_inland_train_quli_item: one inland training qualification.
 */
public final class CyInlandTrainQuliItemBinding {
    /**
     * Cast from the inflated root in bind. A root element that is not a LinearLayout throws
     * ClassCastException there.
     */
    public final LinearLayout rootView;
    public final TextView trainItemName;
    public final TextView status;
    public final TextView orgName;
    public final TextView validDate;
    public final LinearLayout llExpiryDay;
    public final TextView expiryDay;
    public final LinearLayout llInvareason;
    public final TextView invareason;

    public CyInlandTrainQuliItemBinding(LinearLayout rootView, TextView trainItemName, TextView status, TextView orgName, TextView validDate, LinearLayout llExpiryDay, TextView expiryDay, LinearLayout llInvareason, TextView invareason) {
        this.rootView = rootView;
        this.trainItemName = trainItemName;
        this.status = status;
        this.orgName = orgName;
        this.validDate = validDate;
        this.llExpiryDay = llExpiryDay;
        this.expiryDay = expiryDay;
        this.llInvareason = llInvareason;
        this.invareason = invareason;
    }

    public static CyInlandTrainQuliItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CyInlandTrainQuliItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build the root's LayoutParams. Attaching is
        // left to the next line, so bind receives the inflated root, not the parent. If
        // attachToParent is true and the parent is null, this fails at addView.
        View rootView = inflater.inflate(R.layout.cy_inland_train_quli_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static CyInlandTrainQuliItemBinding bind(View rootView) {
        int id;
        // A break anywhere in this block jumps past the return to the throw, and id still holds
        // the lookup that failed.
        missingId: {
            id = R.id.train_item_name;
            TextView trainItemName = ViewBindings.findChildViewById(rootView, id);
            if (trainItemName == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.org_name;
            TextView orgName = ViewBindings.findChildViewById(rootView, id);
            if (orgName == null) {
                break missingId;
            }
            id = R.id.valid_date;
            TextView validDate = ViewBindings.findChildViewById(rootView, id);
            if (validDate == null) {
                break missingId;
            }
            id = R.id.ll_expiry_day;
            // findChildViewById casts its result to the variable's type. If ll_expiry_day names a
            // view that is not a LinearLayout, this line throws ClassCastException rather than
            // reaching the null check.
            LinearLayout llExpiryDay = ViewBindings.findChildViewById(rootView, id);
            if (llExpiryDay == null) {
                break missingId;
            }
            id = R.id.expiry_day;
            TextView expiryDay = ViewBindings.findChildViewById(rootView, id);
            if (expiryDay == null) {
                break missingId;
            }
            id = R.id.ll_invareason;
            LinearLayout llInvareason = ViewBindings.findChildViewById(rootView, id);
            if (llInvareason == null) {
                break missingId;
            }
            id = R.id.invareason;
            TextView invareason = ViewBindings.findChildViewById(rootView, id);
            if (invareason == null) {
                break missingId;
            }
            return new CyInlandTrainQuliItemBinding((LinearLayout) rootView, trainItemName, status, orgName, validDate, llExpiryDay, expiryDay, llInvareason, invareason);
        }
        // Example: if every view through valid_date is found but ll_expiry_day is not, id equals
        // R.id.ll_expiry_day and the message names it as package:id/ll_expiry_day.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
