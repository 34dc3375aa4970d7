/*
 * Binds item_attachment_view to final fields: a LinearLayout root with an image, a name shown both
 * as text and as an editable field, and a delete button among its descendants. inflate creates the
 * view, attaches it if asked and calls bind. bind requires all four children and reports the first
 * missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_attachment_view.
 */
public final class ItemAttachmentViewBinding {
    public final LinearLayout root;
    public final ImageView ivImage;
    public final TextView tvName;
    public final EditText etName;
    public final Button delete;

    public ItemAttachmentViewBinding(LinearLayout root, ImageView ivImage, TextView tvName, EditText etName, Button delete) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.etName = etName;
        this.delete = delete;
    }

    public static ItemAttachmentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so bind gets the item root; a non-null parent
        // only supplies LayoutParams.
        View rootView = inflater.inflate(R.layout.item_attachment_view, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemAttachmentViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.et_name;
            // The view under et_name must be an EditText; any other type throws ClassCastException
            // at this assignment.
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.delete;
            Button delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root must be a LinearLayout.
            return new ItemAttachmentViewBinding((LinearLayout) rootView, ivImage, tvName, etName, delete);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
