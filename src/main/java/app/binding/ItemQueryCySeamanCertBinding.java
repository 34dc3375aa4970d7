/*
 * Inflates or wraps item_query_cy_seaman_cert and gathers six text views and two LinearLayout rows
 * into one holder. inflate delegates to bind, which looks up each child in a fixed order and
 * throws on the first absent id, so a returned holder has every field set. Nothing is cached; each
 * call works on the view it is given.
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
 * Holds the views of item_query_cy_seaman_cert: one seaman certificate.
 */
public final class ItemQueryCySeamanCertBinding {
    /**
     * Cast from the bound view, so bind rejects a root of any other type with ClassCastException.
     */
    public final LinearLayout root;
    public final TextView certNo;
    public final TextView status;
    public final TextView orgNameValue;
    public final TextView validDate;
    /**
     * Holds a LinearLayout, unlike the TextView fields; the id must resolve to that type or the
     * lookup in bind throws ClassCastException.
     */
    public final LinearLayout llExpiryDay;
    public final TextView expiryDay;
    public final LinearLayout llInvareason;
    public final TextView invareason;

    public ItemQueryCySeamanCertBinding(LinearLayout root, TextView certNo, TextView status, TextView orgNameValue, TextView validDate, LinearLayout llExpiryDay, TextView expiryDay, LinearLayout llInvareason, TextView invareason) {
        this.root = root;
        this.certNo = certNo;
        this.status = status;
        this.orgNameValue = orgNameValue;
        this.validDate = validDate;
        this.llExpiryDay = llExpiryDay;
        this.expiryDay = expiryDay;
        this.llInvareason = llInvareason;
        this.invareason = invareason;
    }

    public static ItemQueryCySeamanCertBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static ItemQueryCySeamanCertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. Attaching, when asked for, happens in a
        // separate addView call that needs a non-null parent.
        View rootView = inflater.inflate(R.layout.item_query_cy_seaman_cert, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemQueryCySeamanCertBinding bind(View rootView) {
        int id;
        // Every step assigns id first and breaks on a null lookup, leaving id at the first missing
        // child, so only one absent view is reported per call.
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
            id = R.id.valid_date;
            TextView validDate = ViewBindings.findChildViewById(rootView, id);
            if (validDate == null) {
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
            // Reached only after all eight lookups return non-null.
            return new ItemQueryCySeamanCertBinding((LinearLayout) rootView, certNo, status, orgNameValue, validDate, llExpiryDay, expiryDay, llInvareason, invareason);
        }
        // Builds the message from the resource name of the stored id; inflate callers receive this
        // exception as well, after any addView already done.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
