/*
 * Inflates item_grid_image, optionally adds it to parent, and passes the root to bind. bind looks
 * up edit_text and three image views in order inside a labeled block. The first null breaks out of
 * the block, and the code after it throws a NullPointerException naming that id. When all four are
 * found, the root is cast to SquareRelativeLayout and the constructor keeps it with the three
 * images.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_grid_image. The editText argument is accepted but not stored.
 */
public final class SquareImageBinding {
    /**
     * Typed as the picture library's SquareRelativeLayout, so a layout with any other root type
     * fails the cast in bind.
     */
    public final SquareRelativeLayout root;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;

    public SquareImageBinding(SquareRelativeLayout root, EditText editText, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        this.root = root;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }

    public static SquareImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_grid_image, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static SquareImageBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it still names the missing view.
        int id;
        missingId: {
            id = R.id.edit_text;
            // edit_text is checked first, so its absence is reported before any image view is
            // looked up, even though the binding does not store it.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.image_first;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }
            id = R.id.image_second;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }
            id = R.id.image_third;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded.
            return new SquareImageBinding((SquareRelativeLayout) rootView, editText, imageFirst,
                    imageSecond, imageThird);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
