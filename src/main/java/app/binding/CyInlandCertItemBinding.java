/*
 * Gives typed access to the seven text views of one inland crew certificate row inflated from
 * cy_inland_cert_item. Both inflate overloads end in bind, which looks each id up in a fixed order
 * and stops at the first one that is absent. A binding is built only when all seven are found. The
 * public constructor stores its arguments without checking them, so only instances made through
 * bind are sure to hold no null view.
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
 * Holds the views of cy_inland_cert_item: one inland crew certificate.
 */
public final class CyInlandCertItemBinding {
    /**
     * The layout's top view. bind casts the inflated root to LinearLayout, so a layout whose root
     * element is another class fails there with ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView certNo;
    public final TextView status;
    public final TextView orgName;
    public final TextView routeValue;
    public final TextView date;
    public final TextView expiryDayLabel;
    public final TextView expiryDay;

    public CyInlandCertItemBinding(LinearLayout rootView, TextView certNo, TextView status, TextView orgName, TextView routeValue, TextView date, TextView expiryDayLabel, TextView expiryDay) {
        this.rootView = rootView;
        this.certNo = certNo;
        this.status = status;
        this.orgName = orgName;
        this.routeValue = routeValue;
        this.date = date;
        this.expiryDayLabel = expiryDayLabel;
        this.expiryDay = expiryDay;
    }

    public static CyInlandCertItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CyInlandCertItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build the root's LayoutParams while the
        // attach happens below, so the binding wraps the inflated root rather than the parent. If
        // attachToParent is true and the parent is null, this fails at addView.
        View rootView = inflater.inflate(R.layout.cy_inland_cert_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static CyInlandCertItemBinding bind(View rootView) {
        int id;
        // Every break skips the return, so control reaches the throw only when some lookup
        // returned null.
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
            id = R.id.org_name;
            TextView orgName = ViewBindings.findChildViewById(rootView, id);
            if (orgName == null) {
                break missingId;
            }
            id = R.id.route_value;
            TextView routeValue = ViewBindings.findChildViewById(rootView, id);
            if (routeValue == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.expiry_day_label;
            TextView expiryDayLabel = ViewBindings.findChildViewById(rootView, id);
            if (expiryDayLabel == null) {
                break missingId;
            }
            id = R.id.expiry_day;
            TextView expiryDay = ViewBindings.findChildViewById(rootView, id);
            if (expiryDay == null) {
                break missingId;
            }
            return new CyInlandCertItemBinding((LinearLayout) rootView, certNo, status, orgName, routeValue, date, expiryDayLabel, expiryDay);
        }
        // For example, if cert_no and status are found but org_name is not, id is still
        // R.id.org_name here and the message ends with its full name in package:id/org_name form.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
