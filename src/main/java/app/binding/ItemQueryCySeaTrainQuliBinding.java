/*
 * Inflates or wraps item_query_cy_sea_train_quli and collects its views into one holder: seven
 * text views and three LinearLayout rows. bind resolves each id in a fixed order and throws on the
 * first absent one, so a holder exists only when every view is found. Both inflate forms finish by
 * calling bind.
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
 * Holds the views of item_query_cy_sea_train_quli: one sea training qualification.
 */
public final class ItemQueryCySeaTrainQuliBinding {
    /**
     * Named root here rather than rootView; it is the view passed to bind, cast to LinearLayout.
     */
    public final LinearLayout root;
    public final TextView certNo;
    public final TextView status;
    public final TextView orgNameValue;
    public final TextView issuOffiName;
    public final TextView issuDate;
    /**
     * Typed LinearLayout, so bind requires the view with this id to be a LinearLayout; any other
     * view type there throws ClassCastException at lookup.
     */
    public final LinearLayout llExpiryDay;
    public final TextView expiryDay;
    public final LinearLayout llInvareason;
    public final TextView invareason;
    /**
     * llDetail has no text field of its own in this holder, yet bind still treats it as required,
     * so a layout without ll_detail fails to bind.
     */
    public final LinearLayout llDetail;

    public ItemQueryCySeaTrainQuliBinding(LinearLayout root, TextView certNo, TextView status, TextView orgNameValue, TextView issuOffiName, TextView issuDate, LinearLayout llExpiryDay, TextView expiryDay, LinearLayout llInvareason, TextView invareason, LinearLayout llDetail) {
        this.root = root;
        this.certNo = certNo;
        this.status = status;
        this.orgNameValue = orgNameValue;
        this.issuOffiName = issuOffiName;
        this.issuDate = issuDate;
        this.llExpiryDay = llExpiryDay;
        this.expiryDay = expiryDay;
        this.llInvareason = llInvareason;
        this.invareason = invareason;
        this.llDetail = llDetail;
    }

    public static ItemQueryCySeaTrainQuliBinding inflate(LayoutInflater inflater) {
        // Returns a detached root with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    public static ItemQueryCySeaTrainQuliBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching; when attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View rootView = inflater.inflate(R.layout.item_query_cy_sea_train_quli, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemQueryCySeaTrainQuliBinding bind(View rootView) {
        int id;
        // Ten lookups run in declaration order. For example, if ll_expiry_day and invareason were
        // both absent, id would be left at ll_expiry_day's value, since the break at that step
        // skips the later assignments.
        missingId: {
            id = R.id.cert_no;
            TextView certNo = ViewBindings.findChildViewById(rootView, id);
            if (certNo == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.org_name_value;
            TextView orgNameValue = ViewBindings.findChildViewById(rootView, id);
            if (orgNameValue == null) {
                break missingId;
            }
            id = R.id.issu_offi_name;
            TextView issuOffiName = ViewBindings.findChildViewById(rootView, id);
            if (issuOffiName == null) {
                break missingId;
            }
            id = R.id.issu_date;
            TextView issuDate = ViewBindings.findChildViewById(rootView, id);
            if (issuDate == null) {
                break missingId;
            }
            id = R.id.ll_expiry_day;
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
            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }
            // Success path: all ten children were found, and the root is cast to LinearLayout.
            return new ItemQueryCySeaTrainQuliBinding((LinearLayout) rootView, certNo, status, orgNameValue, issuOffiName, issuDate, llExpiryDay, expiryDay, llInvareason, invareason, llDetail);
        }
        // Converts the stored id into its resource name, so the error says which layout child is
        // absent.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
