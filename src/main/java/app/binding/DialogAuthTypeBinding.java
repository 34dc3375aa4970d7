package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dialog_auth_type, the bottom sheet that picks how to certify the real name.
 */
public final class DialogAuthTypeBinding {
    /**
     * rootView is the layout's top view, which getRoot also returns.
     */
    public final LinearLayout rootView;
    public final TextView phone;
    public final TextView face;
    public final TextView humanReview;
    public final TextView cancel;

    public DialogAuthTypeBinding(
            LinearLayout rootView,
            TextView phone,
            TextView face,
            TextView humanReview,
            TextView cancel
    ) {
        this.rootView = rootView;
        this.phone = phone;
        this.face = face;
        this.humanReview = humanReview;
        this.cancel = cancel;
    }

    /**
     * Inflates dialog_auth_type without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static DialogAuthTypeBinding inflate(LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the root tag are ignored until the caller's
        // container supplies LayoutParams.
        return bind(inflater.inflate(R.layout.dialog_auth_type, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static DialogAuthTypeBinding bind(View rootView) {
        // bind is private, so every instance comes from a fresh inflation of dialog_auth_type. id
        // holds the current lookup, so a break names the first missing view.
        int id;
        missingId: {
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.face;
            TextView face = ViewBindings.findChildViewById(rootView, id);
            if (face == null) {
                break missingId;
            }
            id = R.id.human_review;
            TextView humanReview = ViewBindings.findChildViewById(rootView, id);
            if (humanReview == null) {
                break missingId;
            }
            // R.id.cancel is also used by dialog_bind_ship. The lookup is scoped to rootView, so
            // each dialog finds its own cancel view.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            // A root of any class other than LinearLayout throws ClassCastException here.
            return new DialogAuthTypeBinding((LinearLayout) rootView, phone, face, humanReview,
                    cancel);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
