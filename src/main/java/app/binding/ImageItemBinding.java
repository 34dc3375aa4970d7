package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds one picked-image slot of image_item, included by the upload screens: the image, the add
 * placeholder, the delete button, the video duration, the hint shown over an empty slot and the
 * overlay over a picked image.
 */
public final class ImageItemBinding {
    public final ConstraintLayout root;
    public final ImageView ivAdd;
    public final ImageView ivDelete;
    public final ImageView ivImage;
    public final TextView tvDuration;
    public final TextView hint;
    public final View overlay;

    public ImageItemBinding(ConstraintLayout root, ImageView ivAdd, ImageView ivDelete, ImageView ivImage, TextView tvDuration, TextView hint, View overlay) {
        this.root = root;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvDuration = tvDuration;
        this.hint = hint;
        this.overlay = overlay;
    }

    /**
     * Binds an included image_item; every view is required and the first one missing is named in
     * the NullPointerException.
     */
    public static ImageItemBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the first missing view. Views
        // are checked from iv_add to overlay.
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.overlay;
            // overlay is kept as a plain View, so any view type with this id satisfies the lookup.
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            // The included root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException, and only after every child was found.
            return new ImageItemBinding((ConstraintLayout) rootView, ivAdd, ivDelete, ivImage, tvDuration, hint, overlay);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
