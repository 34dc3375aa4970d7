/*
 * Binds the LinearLayout root of health_disposal_item and its eight TextViews (title, time and t0
 * to t5) to final fields. inflate creates the tree without attaching it, adds it to parent if
 * asked, then calls bind. bind looks up each view in order and throws a NullPointerException
 * naming the first one that is missing.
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
 * Holds the views of health_disposal_item.
 */
public final class HealthDisposalItemBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView time;
    public final TextView t0;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;
    public final TextView t4;
    public final TextView t5;

    public HealthDisposalItemBinding(LinearLayout root, TextView title, TextView time, TextView t0, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5) {
        this.root = root;
        this.title = title;
        this.time = time;
        this.t0 = t0;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
    }

    public static HealthDisposalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams; the manual addView below does the
        // attaching, so the returned root is the item itself.
        View rootView = inflater.inflate(R.layout.health_disposal_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static HealthDisposalItemBinding bind(View rootView) {
        int id;
        // A break leaves id set to the failed lookup and jumps past the return to the throw.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            // t0 to t5 are looked up after title and time, in index order; a missing earlier view
            // hides any later miss from the message.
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
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new HealthDisposalItemBinding((LinearLayout) rootView, title, time, t0, t1, t2, t3, t4, t5);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
