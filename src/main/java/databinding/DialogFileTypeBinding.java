package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dialog_file_type: the photo, document and cancel rows and the label shown when
 * several documents may be chosen.
 */
public final class DialogFileTypeBinding {
    public final LinearLayout root;
    public final TextView cancel;
    public final LinearLayout document;
    public final TextView photo;
    public final TextView tvDocument;

    public DialogFileTypeBinding(LinearLayout root, TextView cancel, LinearLayout document, TextView photo, TextView tvDocument) {
        this.root = root;
        this.cancel = cancel;
        this.document = document;
        this.photo = photo;
        this.tvDocument = tvDocument;
    }

    /**
     * Inflates dialog_file_type without a parent; the dialog sets the root as its content.
     */
    public static DialogFileTypeBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout params at
        // inflate time.
        View rootView = inflater.inflate(R.layout.dialog_file_type, null, false);
        int id;
        // A null lookup breaks out with id still set to that view. Only the first missing view in
        // this order is named.
        missingId: {
            // R.id.cancel is also used by dialog_edit. Lookups search only this root, so the
            // shared id does not clash.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.document;
            // document is a LinearLayout row, not a TextView. A different type under this id
            // throws ClassCastException at this assignment.
            LinearLayout document = ViewBindings.findChildViewById(rootView, id);
            if (document == null) {
                break missingId;
            }
            id = R.id.photo;
            TextView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            id = R.id.tv_document;
            TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvDocument == null) {
                break missingId;
            }
            return new DialogFileTypeBinding((LinearLayout) rootView, cancel, document, photo, tvDocument);
        }
        // id still holds the failed lookup, so the message names the first missing view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
