package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the views of common_close: a LinearLayout root around the image iv_image. QueryFragment
 * inflates the layout and builds this by hand.
 */
public final class CommonCloseBinding {
    public final LinearLayout root;
    public final ImageView ivImage;

    /**
     * No lookups or null checks here. The caller must pass the inflated common_close root and its
     * iv_image.
     */
    public CommonCloseBinding(LinearLayout root, ImageView ivImage) {
        this.root = root;
        this.ivImage = ivImage;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
