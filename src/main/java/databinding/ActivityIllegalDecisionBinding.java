/*
 * Inflates activity_illegal_decision and resolves ten required children, among them a PDFView, a
 * SignaturePad, a CheckBox and three Buttons, into final fields. Both inflate overloads end in
 * bind, which can also be given a root inflated elsewhere. bind walks the ids in a fixed order,
 * stops at the first one it cannot find and reports that one by resource name. The holder sets no
 * listener or content on any view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Holds the views of activity_illegal_decision: the decision PDF, agreement, signature pad and the bottom buttons.
 */
public final class ActivityIllegalDecisionBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
     */
    public final LinearLayout root;
    public final PDFView pdfView;
    public final CheckBox cbAgree;
    public final TextView tvAgree;
    public final LinearLayout llSign;
    public final SignaturePad signaturePad;
    public final TextView tvCurrentDate;
    public final LinearLayout llBottom;
    public final Button btnSign;
    public final Button btnDelete;
    public final Button btnSubmit;

    /**
     * Performs no checks, so only bind guarantees that every field is non-null.
     */
    public ActivityIllegalDecisionBinding(LinearLayout root, PDFView pdfView, CheckBox cbAgree, TextView tvAgree, LinearLayout llSign, SignaturePad signaturePad, TextView tvCurrentDate, LinearLayout llBottom, Button btnSign, Button btnDelete, Button btnSubmit) {
        this.root = root;
        this.pdfView = pdfView;
        this.cbAgree = cbAgree;
        this.tvAgree = tvAgree;
        this.llSign = llSign;
        this.signaturePad = signaturePad;
        this.tvCurrentDate = tvCurrentDate;
        this.llBottom = llBottom;
        this.btnSign = btnSign;
        this.btnDelete = btnDelete;
        this.btnSubmit = btnSubmit;
    }

    /**
     * No parent is given, so nothing is attached and the root's layout attributes are not resolved
     * against a container.
     */
    public static ActivityIllegalDecisionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done through addView after inflation, not by the inflater, because an inflater
     * asked to attach returns the parent; this way bind always receives the layout's own root.
     */
    public static ActivityIllegalDecisionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_illegal_decision, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityIllegalDecisionBinding bind(View rootView) {
        // Assigned before each lookup, so when the block is left by a break it identifies the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.pdf_view;
            // findChildViewById's result is generic, so a view with this id that is not a PDFView
            // throws ClassCastException here instead of being reported as missing.
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }
            id = R.id.ll_sign;
            LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
            if (llSign == null) {
                break missingId;
            }
            id = R.id.signature_pad;
            // Lookups run in field order; if both ll_sign and signature_pad are absent, only
            // ll_sign is reported, because the break stops the search.
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }
            id = R.id.tv_current_date;
            TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDate == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.btn_sign;
            Button btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Three Buttons, two TextViews and two LinearLayouts share types, so swapping
            // arguments of the same type would still compile but bind the wrong views; the order
            // must match the constructor.
            return new ActivityIllegalDecisionBinding((LinearLayout) rootView, pdfView, cbAgree, tvAgree, llSign, signaturePad, tvCurrentDate, llBottom, btnSign, btnDelete, btnSubmit);
        }
        // Reached only through a break; getResourceName gives the name in package:type/name form,
        // so a missing submit button is reported as <package>:id/btn_submit.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
