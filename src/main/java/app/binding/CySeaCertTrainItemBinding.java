/*
 * Gives typed access to the four text views of one training item under a seaman certificate,
 * inflated from cy_sea_cert_train_item. Either inflate overload leads to bind, which returns a
 * binding only after name, status, org_name_value and date are all found, in that order.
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
 * Holds the views of cy_sea_cert_train_item: one training item of a seaman certificate.
 */
public final class CySeaCertTrainItemBinding {
    /**
     * The inflated root itself, cast in bind. A root element of another class fails there with
     * ClassCastException.
     */
    public final LinearLayout root;
    public final TextView name;
    public final TextView status;
    public final TextView orgNameValue;
    public final TextView date;

    public CySeaCertTrainItemBinding(LinearLayout root, TextView name, TextView status, TextView orgNameValue, TextView date) {
        this.root = root;
        this.name = name;
        this.status = status;
        this.orgNameValue = orgNameValue;
        this.date = date;
    }

    public static CySeaCertTrainItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CySeaCertTrainItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent with false lets the inflater build the root's LayoutParams without
        // attaching it, so the root, not the parent, is bound. attachToParent true needs a
        // non-null parent for addView.
        View rootView = inflater.inflate(R.layout.cy_sea_cert_train_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static CySeaCertTrainItemBinding bind(View rootView) {
        int id;
        // A break here skips the return, leaving in id the first id whose lookup gave null.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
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
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            return new CySeaCertTrainItemBinding((LinearLayout) rootView, name, status, orgNameValue, date);
        }
        // If only date is missing, id is R.id.date and the message ends with its package:id/date
        // resource name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
