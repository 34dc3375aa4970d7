/*
 * Binds the activity_change_user_name layout, exposing its button and EditText under a
 * LinearLayout root. inflate builds the tree with no parent, and bind requires btn_ok, input and
 * label in that order, throwing with the first missing id. The label TextView is checked but not
 * kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class InputRowBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final EditText input;

    public InputRowBinding(
            LinearLayout rootView,
            Button button,
            EditText input,
            TextView label
    ) {
        this.rootView = rootView;
        this.button = button;
        this.input = input;
    }

    /**
     * Inflates activity_change_user_name without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static InputRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_change_user_name, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static InputRowBinding bind(View rootView) {
        int id;
        // Each failed check breaks out of the labelled block with id still set to the failing
        // lookup, so the message after the block names it; for example, it ends in id/label when
        // only the label is missing.
        missingId: {
            id = R.id.btn_ok;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root, and the binding's button field holds the view
            // with id btn_ok.
            return new InputRowBinding((LinearLayout) rootView, button, input, label);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
