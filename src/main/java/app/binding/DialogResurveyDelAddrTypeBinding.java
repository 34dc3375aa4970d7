/*
 * Gives typed access to the three choice texts of dialog_resurvey_del_addr_type. The constructor
 * is private, so an instance exists only once bind has found tv_content, tv_document and tv_photo,
 * in that order. Both inflate overloads lead to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dialog_resurvey_del_addr_type: the three ways to give the delivery address.
 */
public final class DialogResurveyDelAddrTypeBinding {
    /**
     * The inflated root, cast to LinearLayout in bind.
     */
    public final LinearLayout root;
    public final TextView tvContent;
    public final TextView tvDocument;
    public final TextView tvPhoto;

    private DialogResurveyDelAddrTypeBinding(LinearLayout root, TextView tvContent, TextView tvDocument, TextView tvPhoto) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvDocument = tvDocument;
        this.tvPhoto = tvPhoto;
    }

    public static DialogResurveyDelAddrTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogResurveyDelAddrTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for the root's LayoutParams. Attaching happens below so the
        // inflated root is bound, and attachToParent true with a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.dialog_resurvey_del_addr_type, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static DialogResurveyDelAddrTypeBinding bind(View rootView) {
        int id;
        // Every break jumps past the return, with id left on the failed lookup.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_document;
            TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvDocument == null) {
                break missingId;
            }
            id = R.id.tv_photo;
            TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }
            return new DialogResurveyDelAddrTypeBinding((LinearLayout) rootView, tvContent, tvDocument, tvPhoto);
        }
        // If tv_content is present but tv_document is not, the message names
        // package:id/tv_document.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
