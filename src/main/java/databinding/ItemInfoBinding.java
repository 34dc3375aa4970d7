/*
 * Inflates item_info and binds its picture, title and date views into one holder that also exposes
 * getRoot. inflate delegates to bind. bind nests one null check per child and throws with the
 * first missing id, so a holder always has all three views.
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
 * Holds the views of item_info: a news row with its picture, title and release date.
 */
public final class ItemInfoBinding {
    public final LinearLayout root;
    public final ImageView ivImg;
    public final TextView tvTitle;
    public final TextView tvDate;

    public ItemInfoBinding(LinearLayout root, ImageView ivImg, TextView tvTitle, TextView tvDate) {
        this.root = root;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
    }

    /**
     * Returns the same object as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Attachment is done by addView rather than by the inflater, so attachToParent true requires a
     * non-null parent.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing child is reported as a NullPointerException naming its id.
     */
    public static ItemInfoBinding bind(View rootView) {
        // id is updated before each lookup. If iv_img is found but tv_title is not, control skips
        // the remaining checks with id at tv_title, and tv_date is never searched.
        int id = R.id.iv_img;
        ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                id = R.id.tv_date;
                TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                if (tvDate != null) {
                    // Throws ClassCastException if the inflated top view is not a LinearLayout.
                    return new ItemInfoBinding((LinearLayout) rootView, ivImg, tvTitle, tvDate);
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
