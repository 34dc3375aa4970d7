/*
 * Inflates or wraps the item_map_warning layout and collects its seven text views into one
 * immutable holder. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. bind either builds the holder or throws on the first id it cannot find. The caller owns
 * the returned rootView and fills the text views itself; nothing here sets text or keeps state
 * between calls.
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
 * Holds the views of item_map_warning: one navigation warning.
 */
public final class ItemMapWarningBinding {
    /**
     * The same view that bind received, cast to LinearLayout; a root of any other type fails with
     * ClassCastException before the holder is built.
     */
    public final LinearLayout rootView;
    public final TextView type;
    public final TextView grade;
    public final TextView time;
    public final TextView seaArea;
    public final TextView releasePlace;
    public final TextView position;
    public final TextView supplement;

    public ItemMapWarningBinding(LinearLayout rootView, TextView type, TextView grade, TextView time, TextView seaArea, TextView releasePlace, TextView position, TextView supplement) {
        this.rootView = rootView;
        this.type = type;
        this.grade = grade;
        this.time = time;
        this.seaArea = seaArea;
        this.releasePlace = releasePlace;
        this.position = position;
        this.supplement = supplement;
    }

    public static ItemMapWarningBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the returned root is detached, and its layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ItemMapWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the addView below is the only attachment. parent may
        // be null only when attachToParent is false, because addView on a null parent throws.
        View rootView = inflater.inflate(R.layout.item_map_warning, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemMapWarningBinding bind(View rootView) {
        int id;
        // Each step stores the id before looking it up, so on break id still names the view that
        // was missing and the code after the block can report it.
        missingId: {
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }
            id = R.id.grade;
            TextView grade = ViewBindings.findChildViewById(rootView, id);
            if (grade == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.sea_area;
            TextView seaArea = ViewBindings.findChildViewById(rootView, id);
            if (seaArea == null) {
                break missingId;
            }
            id = R.id.release_place;
            TextView releasePlace = ViewBindings.findChildViewById(rootView, id);
            if (releasePlace == null) {
                break missingId;
            }
            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }
            id = R.id.supplement;
            TextView supplement = ViewBindings.findChildViewById(rootView, id);
            if (supplement == null) {
                break missingId;
            }
            return new ItemMapWarningBinding((LinearLayout) rootView, type, grade, time, seaArea, releasePlace, position, supplement);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
