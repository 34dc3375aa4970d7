/*
 * Binds the item_telephone layout, a LinearLayout row with two TextViews and an action
 * LinearLayout, all exposed as fields. inflate optionally attaches the new view to a parent, then
 * bind requires first_text, second_text and action_layout in that order, throwing with the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class TwoTextRowBinding {
    public final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayout actionLayout;

    public TwoTextRowBinding(
            LinearLayout rootView,
            TextView firstText,
            TextView secondText,
            LinearLayout actionLayout
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.actionLayout = actionLayout;
    }

    public static TwoTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_telephone, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        // Attaching before bind means a failed check leaves the row already in parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static TwoTextRowBinding bind(View rootView) {
        int id;
        // Breaking out leaves id at the failed lookup, e.g. R.id.action_layout when both texts
        // exist but the action layout does not.
        missingId: {
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new TwoTextRowBinding((LinearLayout) rootView, firstText, secondText, actionLayout);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
