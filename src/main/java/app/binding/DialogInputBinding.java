/*
 * Binds the dialog_input layout: a LinearLayout root with a button and two EditTexts exposed as
 * firstInput and secondInput. inflate hands the parentless view to bind, which resolves five
 * required children in order and either builds the binding or throws, naming the first id it could
 * not find. The first_text and second_text TextViews must be present but are not stored.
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

public final class DialogInputBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final EditText firstInput;
    public final EditText secondInput;

    /**
     * firstEdit and secondEdit are stored in firstInput and secondInput respectively, and their
     * order matters because both are EditTexts.
     */
    public DialogInputBinding(
            LinearLayout rootView,
            Button button,
            EditText firstEdit,
            EditText secondEdit,
            TextView firstText,
            TextView secondText
    ) {
        this.rootView = rootView;
        this.button = button;
        this.firstInput = firstEdit;
        this.secondInput = secondEdit;
    }

    /**
     * Inflates dialog_input without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_input, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static DialogInputBinding bind(View rootView) {
        int id;
        // Breaking out of the labelled block skips the return, so control reaches the throw with
        // id equal to the failed lookup, such as R.id.second_edit when only that EditText is
        // missing.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.first_edit;
            EditText firstEdit = ViewBindings.findChildViewById(rootView, id);
            if (firstEdit == null) {
                break missingId;
            }
            id = R.id.second_edit;
            EditText secondEdit = ViewBindings.findChildViewById(rootView, id);
            if (secondEdit == null) {
                break missingId;
            }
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
            // The root cast requires a LinearLayout at the top of dialog_input.
            return new DialogInputBinding((LinearLayout) rootView, button, firstEdit, secondEdit,
                    firstText, secondText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the LinearLayout root, the view a caller shows or attaches.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
