/*
 * Gives typed access to the views of the debarb layout: the cancel and confirm buttons, an image,
 * an id text and a name text for each of two officers, and the causes text. The constructor is
 * private, so bind is the only way to get an instance, and every field is checked non-null before
 * it is stored. Both inflate overloads lead to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of debarb: the two officers of the survey and the causes for a recusal.
 */
public final class DebarbBinding {
    /**
     * The inflated root, cast to LinearLayout in bind. A root element of another class throws
     * ClassCastException there.
     */
    public final LinearLayout root;
    public final Button btnCancel;
    public final Button btnOk;
    public final ImageView ivAdmin1;
    public final ImageView ivAdmin2;
    public final TextView tvAdmin1Id;
    public final TextView tvAdmin1Name;
    public final TextView tvAdmin2Id;
    public final TextView tvAdmin2Name;
    public final TextView tvCauses;

    /**
     * Private, so no caller can build a binding with unchecked or null views.
     */
    private DebarbBinding(LinearLayout root, Button btnCancel, Button btnOk, ImageView ivAdmin1, ImageView ivAdmin2, TextView tvAdmin1Id, TextView tvAdmin1Name, TextView tvAdmin2Id, TextView tvAdmin2Name, TextView tvCauses) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivAdmin1 = ivAdmin1;
        this.ivAdmin2 = ivAdmin2;
        this.tvAdmin1Id = tvAdmin1Id;
        this.tvAdmin1Name = tvAdmin1Name;
        this.tvAdmin2Id = tvAdmin2Id;
        this.tvAdmin2Name = tvAdmin2Name;
        this.tvCauses = tvCauses;
    }

    public static DebarbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DebarbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build the root's LayoutParams. Attaching is done below, so the
        // inflated root, not the parent, reaches bind. If attachToParent is true and the parent is
        // null, this fails at addView.
        View rootView = inflater.inflate(R.layout.debarb, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static DebarbBinding bind(View rootView) {
        int id;
        // Each break jumps past the return to the throw, with id left on the lookup that failed.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            // When several views are missing, the message names the earliest in this order: the
            // buttons, both images, then officer 1's texts, officer 2's texts and the causes.
            id = R.id.iv_admin_1;
            ImageView ivAdmin1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdmin1 == null) {
                break missingId;
            }
            id = R.id.iv_admin_2;
            ImageView ivAdmin2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdmin2 == null) {
                break missingId;
            }
            id = R.id.tv_admin_1_id;
            TextView tvAdmin1Id = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin1Id == null) {
                break missingId;
            }
            id = R.id.tv_admin_1_name;
            TextView tvAdmin1Name = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin1Name == null) {
                break missingId;
            }
            id = R.id.tv_admin_2_id;
            TextView tvAdmin2Id = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin2Id == null) {
                break missingId;
            }
            id = R.id.tv_admin_2_name;
            TextView tvAdmin2Name = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin2Name == null) {
                break missingId;
            }
            id = R.id.tv_causes;
            TextView tvCauses = ViewBindings.findChildViewById(rootView, id);
            if (tvCauses == null) {
                break missingId;
            }
            return new DebarbBinding((LinearLayout) rootView, btnCancel, btnOk, ivAdmin1, ivAdmin2, tvAdmin1Id, tvAdmin1Name, tvAdmin2Id, tvAdmin2Name, tvCauses);
        }
        // For example, with both buttons and iv_admin_1 found but iv_admin_2 missing, the message
        // names package:id/iv_admin_2.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
