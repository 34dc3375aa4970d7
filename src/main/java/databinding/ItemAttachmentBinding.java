/*
 * Inflates item_attachment and binds five children into one holder: a title row with its title
 * text, a notice text, an add button and a RecyclerView. inflate builds the tree and delegates to
 * bind. bind looks the ids up in a fixed order and stops at the first one it cannot find. A holder
 * therefore exists only when every child was found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_attachment.
 */
public final class ItemAttachmentBinding {
    public final LinearLayout root;
    public final LinearLayout llTitle;
    public final TextView title;
    public final TextView notice;
    public final Button add;
    /**
     * This list view is held as found. Its adapter and layout manager are not set here and must be
     * supplied by the caller.
     */
    public final RecyclerView recyclerview;

    public ItemAttachmentBinding(LinearLayout root, LinearLayout llTitle, TextView title, TextView notice, Button add, RecyclerView recyclerview) {
        this.root = root;
        this.llTitle = llTitle;
        this.title = title;
        this.notice = notice;
        this.add = add;
        this.recyclerview = recyclerview;
    }

    /**
     * The row is inflated unattached and added to parent only when attachToParent is true; in that
     * case parent must be non-null.
     */
    public static ItemAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_attachment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemAttachmentBinding bind(View rootView) {
        // Lookups run in field order, and id tracks the current one. For example, if ll_title,
        // title and notice are found but add is missing, the exception names add and recyclerview
        // is not searched.
        int id;
        missingId: {
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.notice;
            TextView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }
            id = R.id.add;
            Button add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAttachmentBinding((LinearLayout) rootView, llTitle, title, notice, add, recyclerview);
        }
        // Only reached after a break; converts the failing id into its full resource name for the
        // message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
