/*
 * Wraps fragment_resurvey_delivery_addr and exposes twenty-six views under a LinearLayout root:
 * buttons, an agreement checkbox, address and contact fields with their labels, and both an image
 * view and a PDF view. The constructor is private, so instances come only from bind or the inflate
 * methods that call it. bind looks up each view in declaration order inside a labeled block. The
 * first null breaks out with its ID left in id for the exception message. This class neither links
 * labels to fields nor chooses which preview is visible; it only holds references for the life of
 * the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Holds the views of fragment_resurvey_delivery_addr: the delivery address confirmation and its preview.
 */
public final class FragmentResurveyDeliveryAddrBinding {
    public final LinearLayout root;
    public final Button btnFaceRecognize;
    public final Button btnNextPage;
    public final Button btnSave;
    /**
     * Bound from the ID delivery_address_agree_checkbox, which does not match the field name.
     */
    public final CheckBox cbAgree;
    /**
     * Typed as a plain View, so any widget with the ID content_view satisfies bind. Callers must
     * cast it before using type-specific methods.
     */
    public final View contentView;
    public final EditText etAddress;
    public final EditText etEmail;
    public final EditText etFax;
    public final EditText etLitigant;
    public final EditText etOther;
    public final EditText etPayee;
    public final EditText etPhone;
    public final EditText etPostcode;
    public final EditText etWechat;
    public final ImageView imgView;
    public final LinearLayout llReviewInfo;
    /**
     * The type comes from the barteksc PDF viewer library. A view under pdf_view of any other
     * class fails the implicit cast in bind.
     */
    public final PDFView pdfView;
    public final TextView tvEAddressHint;
    public final TextView tvEmailLabel;
    public final TextView tvFaxLabel;
    /**
     * Bound from delivery_address_litigant. It is a separate view from etLitigant, which comes
     * from et_litigant.
     */
    public final TextView tvLitigant;
    public final TextView tvOtherLabel;
    public final TextView tvReason;
    public final TextView tvShowPdf;
    public final TextView tvType;
    public final TextView tvWechatLabel;

    /**
     * Private, so every instance is created by bind after each argument has passed its null check.
     */
    private FragmentResurveyDeliveryAddrBinding(LinearLayout root, Button btnFaceRecognize, Button btnNextPage, Button btnSave, CheckBox cbAgree, View contentView, EditText etAddress, EditText etEmail, EditText etFax, EditText etLitigant, EditText etOther, EditText etPayee, EditText etPhone, EditText etPostcode, EditText etWechat, ImageView imgView, LinearLayout llReviewInfo, PDFView pdfView, TextView tvEAddressHint, TextView tvEmailLabel, TextView tvFaxLabel, TextView tvLitigant, TextView tvOtherLabel, TextView tvReason, TextView tvShowPdf, TextView tvType, TextView tvWechatLabel) {
        this.root = root;
        this.btnFaceRecognize = btnFaceRecognize;
        this.btnNextPage = btnNextPage;
        this.btnSave = btnSave;
        this.cbAgree = cbAgree;
        this.contentView = contentView;
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etFax = etFax;
        this.etLitigant = etLitigant;
        this.etOther = etOther;
        this.etPayee = etPayee;
        this.etPhone = etPhone;
        this.etPostcode = etPostcode;
        this.etWechat = etWechat;
        this.imgView = imgView;
        this.llReviewInfo = llReviewInfo;
        this.pdfView = pdfView;
        this.tvEAddressHint = tvEAddressHint;
        this.tvEmailLabel = tvEmailLabel;
        this.tvFaxLabel = tvFaxLabel;
        this.tvLitigant = tvLitigant;
        this.tvOtherLabel = tvOtherLabel;
        this.tvReason = tvReason;
        this.tvShowPdf = tvShowPdf;
        this.tvType = tvType;
        this.tvWechatLabel = tvWechatLabel;
    }

    /**
     * Inflates with a null parent, so the root's layout parameters are not resolved against any
     * container, and nothing is attached.
     */
    public static FragmentResurveyDeliveryAddrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches through addView instead. parent must be
     * non-null when attachToParent is true, and the view is already attached if bind then throws.
     */
    public static FragmentResurveyDeliveryAddrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_resurvey_delivery_addr, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static FragmentResurveyDeliveryAddrBinding bind(View rootView) {
        int id;
        // Only the return at the end of the block leaves it normally; every null result breaks out
        // with id naming that lookup. Example: if the three buttons are found but
        // delivery_address_agree_checkbox is not, id holds that checkbox ID, and the remaining
        // twenty-two lookups are skipped.
        missingId: {
            id = R.id.btn_face_recognize;
            Button btnFaceRecognize = ViewBindings.findChildViewById(rootView, id);
            if (btnFaceRecognize == null) {
                break missingId;
            }
            // The same btn_next_page ID is also looked up by other bindings. Each lookup is
            // limited to the views under rootView, so a matching ID in another layout does not
            // interfere.
            id = R.id.btn_next_page;
            Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
            if (btnNextPage == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.delivery_address_agree_checkbox;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }
            id = R.id.content_view;
            // The target type is View, so the implicit cast cannot fail here; only an absent view
            // can stop this lookup.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }
            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.et_fax;
            EditText etFax = ViewBindings.findChildViewById(rootView, id);
            if (etFax == null) {
                break missingId;
            }
            id = R.id.et_litigant;
            EditText etLitigant = ViewBindings.findChildViewById(rootView, id);
            if (etLitigant == null) {
                break missingId;
            }
            id = R.id.et_other;
            EditText etOther = ViewBindings.findChildViewById(rootView, id);
            if (etOther == null) {
                break missingId;
            }
            id = R.id.et_payee;
            EditText etPayee = ViewBindings.findChildViewById(rootView, id);
            if (etPayee == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.et_postcode;
            EditText etPostcode = ViewBindings.findChildViewById(rootView, id);
            if (etPostcode == null) {
                break missingId;
            }
            id = R.id.et_wechat;
            EditText etWechat = ViewBindings.findChildViewById(rootView, id);
            if (etWechat == null) {
                break missingId;
            }
            id = R.id.img_view;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }
            id = R.id.ll_review_info;
            LinearLayout llReviewInfo = ViewBindings.findChildViewById(rootView, id);
            if (llReviewInfo == null) {
                break missingId;
            }
            id = R.id.pdf_view;
            // The implicit cast to PDFView throws ClassCastException if this ID names another kind
            // of view.
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.tv_e_address_hint;
            TextView tvEAddressHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEAddressHint == null) {
                break missingId;
            }
            id = R.id.tv_email_label;
            TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailLabel == null) {
                break missingId;
            }
            id = R.id.tv_fax_label;
            TextView tvFaxLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFaxLabel == null) {
                break missingId;
            }
            id = R.id.delivery_address_litigant;
            TextView tvLitigant = ViewBindings.findChildViewById(rootView, id);
            if (tvLitigant == null) {
                break missingId;
            }
            id = R.id.tv_other_label;
            TextView tvOtherLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLabel == null) {
                break missingId;
            }
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }
            id = R.id.tv_show_pdf;
            TextView tvShowPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvShowPdf == null) {
                break missingId;
            }
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.tv_wechat_label;
            TextView tvWechatLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatLabel == null) {
                break missingId;
            }
            // The root cast to LinearLayout runs last; a root of another type throws
            // ClassCastException after all twenty-six children were found.
            return new FragmentResurveyDeliveryAddrBinding((LinearLayout) rootView, btnFaceRecognize, btnNextPage, btnSave, cbAgree, contentView, etAddress, etEmail, etFax, etLitigant, etOther, etPayee, etPhone, etPostcode, etWechat, imgView, llReviewInfo, pdfView, tvEAddressHint, tvEmailLabel, tvFaxLabel, tvLitigant, tvOtherLabel, tvReason, tvShowPdf, tvType, tvWechatLabel);
        }
        // Reached only by a break, so id is the ID of the first lookup that returned null.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
