/*
 * Inflates item_answer and binds its question text and answer input into a holder with final
 * fields. inflate creates the row and passes it to bind. bind returns the holder only when both
 * children exist under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_answer: the question text and the answer input.
 */
public final class ItemAnswerBinding {
    public final LinearLayout root;
    public final TextView hintText;
    public final EditText inputEdit;

    public ItemAnswerBinding(LinearLayout root, TextView hintText, EditText inputEdit) {
        this.root = root;
        this.hintText = hintText;
        this.inputEdit = inputEdit;
    }

    /**
     * Inflation never attaches, so attachToParent true adds the row to parent explicitly and
     * requires parent to be non-null.
     */
    public static ItemAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_answer, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemAnswerBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the missing child. If hint_text
        // is found but input_edit is not, the exception names input_edit.
        int id;
        missingId: {
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }
            // Throws ClassCastException unless the layout's top view is a LinearLayout.
            return new ItemAnswerBinding((LinearLayout) rootView, hintText, inputEdit);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
