package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds one picked-image slot of image_item, included by the upload screens: the image, the add
 * placeholder, the delete button and the video duration.
 */
public final class ImageItemBinding {
    public final ConstraintLayout root;
    public final ImageView ivAdd;
    public final ImageView ivDelete;
    public final ImageView ivImage;
    public final TextView tvDuration;

    public ImageItemBinding(ConstraintLayout root, ImageView ivAdd, ImageView ivDelete, ImageView ivImage, TextView tvDuration) {
        this.root = root;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvDuration = tvDuration;
    }

    /**
     * Binds an included image_item; every view is required and the first one missing is named in
     * the NullPointerException.
     */
    public static ImageItemBinding bind(View rootView) {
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
            return new ImageItemBinding((ConstraintLayout) rootView, ivAdd, ivDelete, ivImage, tvDuration);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
