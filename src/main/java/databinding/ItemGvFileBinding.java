/*
 * Inflates item_gv_file and binds its three image views and its name text input into one holder.
 * inflate builds the row and passes it to bind. bind finds each id in turn and builds the holder
 * only if all four exist. Otherwise it throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_gv_file: a file thumbnail with delete and review marks and its name.
 */
public final class ItemGvFileBinding {
    public final LinearLayout root;
    /**
     * Kept under its layout id name. Its role is not set by this class; the caller fills it.
     */
    public final ImageView fiv;
    public final ImageView ivDel;
    public final ImageView ivReview;
    /**
     * An editable field, so the name shown can be changed in the row itself.
     */
    public final EditText etName;

    public ItemGvFileBinding(LinearLayout root, ImageView fiv, ImageView ivDel, ImageView ivReview, EditText etName) {
        this.root = root;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.ivReview = ivReview;
        this.etName = etName;
    }

    /**
     * Inflates unattached, then adds the row to parent only when asked. That path requires a
     * non-null parent.
     */
    public static ItemGvFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_gv_file, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemGvFileBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, if fiv is found but iv_del is not, the
        // break leaves id at iv_del, and iv_review and et_name are skipped.
        int id;
        missingId: {
            id = R.id.fiv;
            ImageView fiv = ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }
            id = R.id.iv_review;
            ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
            if (ivReview == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            // Throws ClassCastException if the top view of item_gv_file is not a LinearLayout.
            return new ItemGvFileBinding((LinearLayout) rootView, fiv, ivDel, ivReview, etName);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
