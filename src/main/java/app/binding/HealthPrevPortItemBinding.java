/*
 * Binds the health_prev_port_item layout, a LinearLayout with arrival and leave date TextViews, to
 * final fields. inflate creates the item, attaches it to parent only when asked, then calls bind.
 * bind requires all four views and throws a NullPointerException naming the first one not found.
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
 * Holds the views of health_prev_port_item.
 */
public final class HealthPrevPortItemBinding {
    public final LinearLayout root;
    public final TextView arrivalDateText;
    public final TextView arrivalDateView;
    public final TextView leaveDateText;
    public final TextView leaveDateView;

    public HealthPrevPortItemBinding(LinearLayout root, TextView arrivalDateText, TextView arrivalDateView, TextView leaveDateText, TextView leaveDateView) {
        this.root = root;
        this.arrivalDateText = arrivalDateText;
        this.arrivalDateView = arrivalDateView;
        this.leaveDateText = leaveDateText;
        this.leaveDateView = leaveDateView;
    }

    public static HealthPrevPortItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item, not parent; attaching happens on
        // the next lines instead.
        View rootView = inflater.inflate(R.layout.health_prev_port_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static HealthPrevPortItemBinding bind(View rootView) {
        int id;
        // The lookups go arrival_date_text, arrival_date_view, leave_date_text, then
        // leave_date_view. A break on any of them leaves id set to that view and skips to the
        // throw.
        missingId: {
            // findChildViewById skips rootView itself and searches only its children.
            id = R.id.arrival_date_text;
            TextView arrivalDateText = ViewBindings.findChildViewById(rootView, id);
            if (arrivalDateText == null) {
                break missingId;
            }
            id = R.id.arrival_date_view;
            TextView arrivalDateView = ViewBindings.findChildViewById(rootView, id);
            if (arrivalDateView == null) {
                break missingId;
            }
            id = R.id.leave_date_text;
            TextView leaveDateText = ViewBindings.findChildViewById(rootView, id);
            if (leaveDateText == null) {
                break missingId;
            }
            id = R.id.leave_date_view;
            TextView leaveDateView = ViewBindings.findChildViewById(rootView, id);
            if (leaveDateView == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new HealthPrevPortItemBinding((LinearLayout) rootView, arrivalDateText, arrivalDateView, leaveDateText, leaveDateView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
