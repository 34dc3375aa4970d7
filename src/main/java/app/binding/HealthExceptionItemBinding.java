/*
 * Binds the LinearLayout root of health_exception_item and its ten TextViews, t0 through t9, to
 * final fields. inflate builds the item, attaches it by hand when asked and passes the item root
 * to bind. bind finds t0 to t9 in that order and either returns the filled binding or throws a
 * NullPointerException naming the first missing id.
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
 * Holds the views of health_exception_item.
 */
public final class HealthExceptionItemBinding {
    /**
     * Always the view passed to bind; t0 to t9 are found among its descendants.
     */
    public final LinearLayout root;
    public final TextView t0;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;
    public final TextView t4;
    public final TextView t5;
    public final TextView t6;
    public final TextView t7;
    public final TextView t8;
    public final TextView t9;

    /**
     * Stores the given views without checks; in the shown code it is called only from bind, after
     * every lookup has succeeded.
     */
    public HealthExceptionItemBinding(LinearLayout root, TextView t0, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8, TextView t9) {
        this.root = root;
        this.t0 = t0;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.t7 = t7;
        this.t8 = t8;
        this.t9 = t9;
    }

    public static HealthExceptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root; a non-null parent only shapes
        // its LayoutParams.
        View rootView = inflater.inflate(R.layout.health_exception_item, parent, false);
        // If attachToParent is true and parent is null, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static HealthExceptionItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out here and skips the return, while id still holds that
        // lookup's id for the message.
        missingId: {
            // If t4 and t7 are both absent, the lookups stop at t4 and only t4 is named.
            id = R.id.t0;
            TextView t0 = ViewBindings.findChildViewById(rootView, id);
            if (t0 == null) {
                break missingId;
            }
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }
            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }
            id = R.id.t3;
            TextView t3 = ViewBindings.findChildViewById(rootView, id);
            if (t3 == null) {
                break missingId;
            }
            id = R.id.t4;
            TextView t4 = ViewBindings.findChildViewById(rootView, id);
            if (t4 == null) {
                break missingId;
            }
            id = R.id.t5;
            TextView t5 = ViewBindings.findChildViewById(rootView, id);
            if (t5 == null) {
                break missingId;
            }
            id = R.id.t6;
            TextView t6 = ViewBindings.findChildViewById(rootView, id);
            if (t6 == null) {
                break missingId;
            }
            id = R.id.t7;
            TextView t7 = ViewBindings.findChildViewById(rootView, id);
            if (t7 == null) {
                break missingId;
            }
            id = R.id.t8;
            TextView t8 = ViewBindings.findChildViewById(rootView, id);
            if (t8 == null) {
                break missingId;
            }
            id = R.id.t9;
            TextView t9 = ViewBindings.findChildViewById(rootView, id);
            if (t9 == null) {
                break missingId;
            }
            return new HealthExceptionItemBinding((LinearLayout) rootView, t0, t1, t2, t3, t4, t5, t6, t7, t8, t9);
        }
        // The id is turned into its resource name so the message names the view rather than a raw
        // integer.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
