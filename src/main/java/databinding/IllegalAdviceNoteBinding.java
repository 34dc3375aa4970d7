/*
 * Binds the 20 children of illegal_advice_note, among them a PDFView and a SignaturePad, into
 * final fields. inflate creates the root without letting the inflater attach it, optionally adds
 * it to the parent, then hands it to bind. bind walks the ids in a fixed order inside a labeled
 * block. The first null breaks out and the saved id names the missing view; otherwise the
 * constructor gets all references at once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Holds the views of illegal_advice_note: the notice PDF, plead and hearing choices, reason, phone, attachments, signature and buttons.
 */
public final class IllegalAdviceNoteBinding {
    /**
     * root is the inflated view cast in bind, so the top element of illegal_advice_note must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final PDFView pdfView;
    public final LinearLayout llPlead;
    public final RadioButton rbPleadNeed;
    public final RadioButton rbPleadAbandon;
    public final LinearLayout llInquiry;
    public final RadioButton rbInquiryNeed;
    public final RadioButton rbInquiryAbandon;
    public final LinearLayout llReason;
    public final EditText etReason;
    public final EditText etApplyTel;
    public final TextView tvUpload;
    /**
     * viewLine is typed as plain View, so only View methods such as setVisibility are available on
     * it without a cast.
     */
    public final View viewLine;
    public final TextView tvWriteNote;
    public final LinearLayout llSign;
    /**
     * pdfView and signaturePad are library view classes; their lookups cast to those classes, so
     * the layout must declare those types, or subclasses of them, under these ids.
     */
    public final SignaturePad signaturePad;
    public final TextView tvCurrentDate;
    public final CheckBox cbAgree;
    public final Button btnSign;
    public final Button btnDelete;
    public final Button btnSubmit;

    /**
     * Stores the 21 references as given, with no checks; bind is what guarantees none is null, and
     * a swapped pair among the many same-typed parameters would still compile.
     */
    public IllegalAdviceNoteBinding(LinearLayout root, PDFView pdfView, LinearLayout llPlead, RadioButton rbPleadNeed, RadioButton rbPleadAbandon, LinearLayout llInquiry, RadioButton rbInquiryNeed, RadioButton rbInquiryAbandon, LinearLayout llReason, EditText etReason, EditText etApplyTel, TextView tvUpload, View viewLine, TextView tvWriteNote, LinearLayout llSign, SignaturePad signaturePad, TextView tvCurrentDate, CheckBox cbAgree, Button btnSign, Button btnDelete, Button btnSubmit) {
        this.root = root;
        this.pdfView = pdfView;
        this.llPlead = llPlead;
        this.rbPleadNeed = rbPleadNeed;
        this.rbPleadAbandon = rbPleadAbandon;
        this.llInquiry = llInquiry;
        this.rbInquiryNeed = rbInquiryNeed;
        this.rbInquiryAbandon = rbInquiryAbandon;
        this.llReason = llReason;
        this.etReason = etReason;
        this.etApplyTel = etApplyTel;
        this.tvUpload = tvUpload;
        this.viewLine = viewLine;
        this.tvWriteNote = tvWriteNote;
        this.llSign = llSign;
        this.signaturePad = signaturePad;
        this.tvCurrentDate = tvCurrentDate;
        this.cbAgree = cbAgree;
        this.btnSign = btnSign;
        this.btnDelete = btnDelete;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
     * against any container.
     */
    public static IllegalAdviceNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with false gives the root layout params that parent accepts, while
     * attaching is left to addView. addView throws NullPointerException if attachToParent is true
     * and parent is null.
     */
    public static IllegalAdviceNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.illegal_advice_note, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static IllegalAdviceNoteBinding bind(View rootView) {
        // Declared outside the labeled block so that the id of the failed lookup is still set
        // after the break.
        int id;
        missingId: {
            // findChildViewById searches below rootView, not rootView itself, and casts to the
            // variable's type, so a view of the wrong class throws ClassCastException instead of
            // reaching the break.
            id = R.id.pdf_view;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.ll_plead;
            LinearLayout llPlead = ViewBindings.findChildViewById(rootView, id);
            if (llPlead == null) {
                break missingId;
            }
            id = R.id.rb_plead_need;
            RadioButton rbPleadNeed = ViewBindings.findChildViewById(rootView, id);
            if (rbPleadNeed == null) {
                break missingId;
            }
            id = R.id.rb_plead_abandon;
            RadioButton rbPleadAbandon = ViewBindings.findChildViewById(rootView, id);
            if (rbPleadAbandon == null) {
                break missingId;
            }
            id = R.id.ll_inquiry;
            LinearLayout llInquiry = ViewBindings.findChildViewById(rootView, id);
            if (llInquiry == null) {
                break missingId;
            }
            id = R.id.rb_inquiry_need;
            RadioButton rbInquiryNeed = ViewBindings.findChildViewById(rootView, id);
            if (rbInquiryNeed == null) {
                break missingId;
            }
            id = R.id.rb_inquiry_abandon;
            RadioButton rbInquiryAbandon = ViewBindings.findChildViewById(rootView, id);
            if (rbInquiryAbandon == null) {
                break missingId;
            }
            id = R.id.ll_reason;
            LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
            if (llReason == null) {
                break missingId;
            }
            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            id = R.id.et_apply_tel;
            EditText etApplyTel = ViewBindings.findChildViewById(rootView, id);
            if (etApplyTel == null) {
                break missingId;
            }
            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }
            // view_line is looked up as a plain View, so any view class under that id passes this
            // check.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            id = R.id.tv_write_note;
            TextView tvWriteNote = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteNote == null) {
                break missingId;
            }
            id = R.id.ll_sign;
            LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
            if (llSign == null) {
                break missingId;
            }
            id = R.id.signature_pad;
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }
            id = R.id.tv_current_date;
            TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDate == null) {
                break missingId;
            }
            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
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
            // Reached only after all 20 lookups succeed; the argument order must mirror the
            // constructor exactly.
            return new IllegalAdviceNoteBinding((LinearLayout) rootView, pdfView, llPlead, rbPleadNeed, rbPleadAbandon, llInquiry, rbInquiryNeed, rbInquiryAbandon, llReason, etReason, etApplyTel, tvUpload, viewLine, tvWriteNote, llSign, signaturePad, tvCurrentDate, cbAgree, btnSign, btnDelete, btnSubmit);
        }
        // Example: if et_reason is missing, id is R.id.et_reason here, the message ends in
        // ":id/et_reason", and et_apply_tel and the views after it are never searched.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
