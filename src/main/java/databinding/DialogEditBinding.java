/*
 * Inflates dialog_edit and binds its four required children, two Buttons, an EditText and a
 * TextView, under a LinearLayout root. inflate does inflation and lookup in one step. A labelled
 * block holds the lookups, and a break from it skips construction and reaches the throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dialog_edit: the notice, the text input and the two buttons.
 */
public final class DialogEditBinding {
    /**
     * inflate casts the inflated root to LinearLayout, so the layout's top element must be one.
     */
    public final LinearLayout root;
    public final Button cancel;
    public final Button confirm;
    public final EditText message;
    public final TextView notice;

    /**
     * Performs no checks; only inflate guarantees that all four views are present.
     */
    public DialogEditBinding(LinearLayout root, Button cancel, Button confirm, EditText message, TextView notice) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.message = message;
        this.notice = notice;
    }

    /**
     * Inflates dialog_edit without a parent; the dialog sets the root as its content.
     */
    public static DialogEditBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_edit, null, false);
        // Assigned just before each lookup so the throw after the block can read it.
        int id;
        // A break skips the return. For example, if cancel and confirm are found but message is
        // absent, notice is never searched and message is the one reported.
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.message;
            EditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.notice;
            TextView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }
            // cancel and confirm are both Buttons, so swapping them here would compile but wire
            // each to the other's view.
            return new DialogEditBinding((LinearLayout) rootView, cancel, confirm, message, notice);
        }
        // id still holds the failed lookup, so the message names the first missing view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
