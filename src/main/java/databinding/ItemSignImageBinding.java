/*
 * Wraps one inflated item_sign_image row, giving direct fields for its two images, the agree group
 * with both of its buttons, and the reason label and input. inflate creates the row under an
 * optional parent and passes it to bind. bind resolves all seven children by id in declaration
 * order and builds the holder only when every one exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_sign_image: an evidence image to confirm, the agree choice and the disagreement reason.
 */
public final class ItemSignImageBinding {
    public final LinearLayout root;
    public final ImageView fiv;
    public final ImageView ivReview;
    public final RadioGroup rgAgree;
    public final RadioButton rbAgreeYes;
    public final RadioButton rbAgreeNo;
    public final TextView tvReason;
    public final EditText etReason;

    public ItemSignImageBinding(LinearLayout root, ImageView fiv, ImageView ivReview, RadioGroup rgAgree, RadioButton rbAgreeYes, RadioButton rbAgreeNo, TextView tvReason, EditText etReason) {
        this.root = root;
        this.fiv = fiv;
        this.ivReview = ivReview;
        this.rgAgree = rgAgree;
        this.rbAgreeYes = rbAgreeYes;
        this.rbAgreeNo = rbAgreeNo;
        this.tvReason = tvReason;
        this.etReason = etReason;
    }

    public static ItemSignImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params without adding it. The explicit addView below does the attaching, so a null
        // parent is only valid when attachToParent is false.
        View rootView = inflater.inflate(R.layout.item_sign_image, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemSignImageBinding bind(View rootView) {
        int id;
        // Lookups run in the same order as the constructor's parameters, and id is updated before
        // each one. A break therefore always leaves id on the missing view. If both rb_agree_no
        // and et_reason were absent, only rb_agree_no would be reported, since the search stops at
        // the first gap.
        missingId: {
            id = R.id.fiv;
            ImageView fiv = ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }
            id = R.id.iv_review;
            ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
            if (ivReview == null) {
                break missingId;
            }
            id = R.id.rg_agree;
            RadioGroup rgAgree = ViewBindings.findChildViewById(rootView, id);
            if (rgAgree == null) {
                break missingId;
            }
            id = R.id.rb_agree_yes;
            RadioButton rbAgreeYes = ViewBindings.findChildViewById(rootView, id);
            if (rbAgreeYes == null) {
                break missingId;
            }
            id = R.id.rb_agree_no;
            RadioButton rbAgreeNo = ViewBindings.findChildViewById(rootView, id);
            if (rbAgreeNo == null) {
                break missingId;
            }
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }
            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned non-null. The root must be a
            // LinearLayout, or this cast throws.
            return new ItemSignImageBinding((LinearLayout) rootView, fiv, ivReview, rgAgree, rbAgreeYes, rbAgreeNo, tvReason, etReason);
        }
        // Builds the message from the full resource name, for example "<package>:id/et_reason",
        // rather than the bare integer id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
