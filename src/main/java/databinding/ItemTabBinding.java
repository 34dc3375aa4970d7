/*
 * Holds the title text and mark image of an already inflated item_tab view. This class has no
 * inflate of its own, so the caller creates the view tree and passes its root to bind. bind checks
 * for tv_title and then iv_mark, and throws naming whichever is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_tab: a tab title with a mark for returned items.
 */
public final class ItemTabBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final ImageView ivMark;

    public ItemTabBinding(LinearLayout root, TextView tvTitle, ImageView ivMark) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.ivMark = ivMark;
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemTabBinding bind(View rootView) {
        int id;
        // The id is assigned before each lookup so that a break leaves it on the view that was not
        // found. That id is what the exception message names.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.iv_mark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }
            // The root passed in must be a LinearLayout for this cast to succeed.
            return new ItemTabBinding((LinearLayout) rootView, tvTitle, ivMark);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
