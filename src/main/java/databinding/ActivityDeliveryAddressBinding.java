/*
 * Binds the delivery-address screen's views to typed fields. inflate creates the layout without a
 * parent and looks up each required view under the new root in field order. It throws as soon as
 * one is missing; otherwise it casts the root to ScrollView and builds the binding. There is no
 * bind method for an existing view, and missing builds the error for a given id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_delivery_address (DeliveryAddressActivity): the type choice, the
 * filled-in address form with its signature, and the signed confirmation-file upload.
 */
public final class ActivityDeliveryAddressBinding {
    /**
     * The inflated layout's root, cast from the View that inflate returns.
     */
    public final ScrollView root;
    public final RadioGroup rgType;
    public final RadioButton rbText;
    public final RadioButton rbFile;
    public final LinearLayout layoutText;
    /**
     * Nine text inputs of the address form, etName through etOther, each required by inflate.
     */
    public final EditText etName;
    public final EditText etMobile;
    public final EditText etAddress;
    public final EditText etPostcode;
    public final EditText etEmail;
    public final EditText etWechat;
    public final EditText etFax;
    public final EditText etPayee;
    public final EditText etOther;
    /**
     * A SignaturePad view, looked up like any other view; inflate throws if it is absent.
     */
    public final SignaturePad signaturePad;
    public final Button btnClear;
    public final Button saveButton;
    /**
     * Like layoutText, a LinearLayout container kept as a field, so its children and visibility
     * can be reached.
     */
    public final LinearLayout layoutFile;
    public final Button btnDownload;
    public final Button btnSelect;
    public final TextView tvFile;
    public final ImageView ivFile;
    public final Button uploadButton;

    /**
     * Takes views that have already been found, as they are; the constructor does no null checks,
     * so only inflate makes sure each one is present.
     */
    public ActivityDeliveryAddressBinding(ScrollView root, RadioGroup rgType, RadioButton rbText, RadioButton rbFile, LinearLayout layoutText, EditText etName, EditText etMobile, EditText etAddress, EditText etPostcode, EditText etEmail, EditText etWechat, EditText etFax, EditText etPayee, EditText etOther, SignaturePad signaturePad, Button btnClear, Button saveButton, LinearLayout layoutFile, Button btnDownload, Button btnSelect, TextView tvFile, ImageView ivFile, Button uploadButton) {
        this.root = root;
        this.rgType = rgType;
        this.rbText = rbText;
        this.rbFile = rbFile;
        this.layoutText = layoutText;
        this.etName = etName;
        this.etMobile = etMobile;
        this.etAddress = etAddress;
        this.etPostcode = etPostcode;
        this.etEmail = etEmail;
        this.etWechat = etWechat;
        this.etFax = etFax;
        this.etPayee = etPayee;
        this.etOther = etOther;
        this.signaturePad = signaturePad;
        this.btnClear = btnClear;
        this.saveButton = saveButton;
        this.layoutFile = layoutFile;
        this.btnDownload = btnDownload;
        this.btnSelect = btnSelect;
        this.tvFile = tvFile;
        this.ivFile = ivFile;
        this.uploadButton = uploadButton;
    }

    /**
     * Builds the binding for a new inflation only; the root comes back detached, and the caller
     * attaches it, for example with setContentView.
     */
    public static ActivityDeliveryAddressBinding inflate(LayoutInflater inflater) {
        // With a null parent, no parent LayoutParams are made for the root's layout_ attributes,
        // and attachToRoot false returns the root itself.
        View rootView = inflater.inflate(R.layout.activity_delivery_address, null, false);
        // Each lookup searches under rootView, and the first null throws at once, so only the
        // earliest missing id in this order is reported.
        RadioGroup rgType = ViewBindings.findChildViewById(rootView, R.id.rg_type);
        if (rgType == null) {
            throw missing(rootView, R.id.rg_type);
        }
        RadioButton rbText = ViewBindings.findChildViewById(rootView, R.id.rb_text);
        if (rbText == null) {
            throw missing(rootView, R.id.rb_text);
        }
        RadioButton rbFile = ViewBindings.findChildViewById(rootView, R.id.rb_file);
        if (rbFile == null) {
            throw missing(rootView, R.id.rb_file);
        }
        LinearLayout layoutText = ViewBindings.findChildViewById(rootView, R.id.layout_text);
        if (layoutText == null) {
            throw missing(rootView, R.id.layout_text);
        }
        // A layout that lacks any one of these inputs cannot be bound at all; no view in this
        // binding is optional.
        EditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
        if (etName == null) {
            throw missing(rootView, R.id.et_name);
        }
        EditText etMobile = ViewBindings.findChildViewById(rootView, R.id.et_mobile);
        if (etMobile == null) {
            throw missing(rootView, R.id.et_mobile);
        }
        EditText etAddress = ViewBindings.findChildViewById(rootView, R.id.et_address);
        if (etAddress == null) {
            throw missing(rootView, R.id.et_address);
        }
        EditText etPostcode = ViewBindings.findChildViewById(rootView, R.id.et_postcode);
        if (etPostcode == null) {
            throw missing(rootView, R.id.et_postcode);
        }
        EditText etEmail = ViewBindings.findChildViewById(rootView, R.id.et_email);
        if (etEmail == null) {
            throw missing(rootView, R.id.et_email);
        }
        EditText etWechat = ViewBindings.findChildViewById(rootView, R.id.et_wechat);
        if (etWechat == null) {
            throw missing(rootView, R.id.et_wechat);
        }
        EditText etFax = ViewBindings.findChildViewById(rootView, R.id.et_fax);
        if (etFax == null) {
            throw missing(rootView, R.id.et_fax);
        }
        EditText etPayee = ViewBindings.findChildViewById(rootView, R.id.et_payee);
        if (etPayee == null) {
            throw missing(rootView, R.id.et_payee);
        }
        EditText etOther = ViewBindings.findChildViewById(rootView, R.id.et_other);
        if (etOther == null) {
            throw missing(rootView, R.id.et_other);
        }
        SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, R.id.signature_pad);
        if (signaturePad == null) {
            throw missing(rootView, R.id.signature_pad);
        }
        Button btnClear = ViewBindings.findChildViewById(rootView, R.id.btn_clear);
        if (btnClear == null) {
            throw missing(rootView, R.id.btn_clear);
        }
        Button saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
        if (saveButton == null) {
            throw missing(rootView, R.id.save_button);
        }
        LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, R.id.layout_file);
        if (layoutFile == null) {
            throw missing(rootView, R.id.layout_file);
        }
        // The download, select and upload controls of the file section are required in the same
        // way as the form fields.
        Button btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
        if (btnDownload == null) {
            throw missing(rootView, R.id.btn_download);
        }
        Button btnSelect = ViewBindings.findChildViewById(rootView, R.id.btn_select);
        if (btnSelect == null) {
            throw missing(rootView, R.id.btn_select);
        }
        TextView tvFile = ViewBindings.findChildViewById(rootView, R.id.tv_file);
        if (tvFile == null) {
            throw missing(rootView, R.id.tv_file);
        }
        ImageView ivFile = ViewBindings.findChildViewById(rootView, R.id.iv_file);
        if (ivFile == null) {
            throw missing(rootView, R.id.iv_file);
        }
        Button uploadButton = ViewBindings.findChildViewById(rootView, R.id.upload_button);
        if (uploadButton == null) {
            throw missing(rootView, R.id.upload_button);
        }
        // A root that is not a ScrollView fails here with a ClassCastException, after all the
        // lookups have succeeded.
        return new ActivityDeliveryAddressBinding((ScrollView) rootView, rgType, rbText, rbFile, layoutText, etName, etMobile, etAddress, etPostcode, etEmail, etWechat, etFax, etPayee, etOther, signaturePad, btnClear, saveButton, layoutFile, btnDownload, btnSelect, tvFile, ivFile, uploadButton);
    }

    /**
     * Returns the exception instead of throwing it, so call sites can write throw missing(...) and
     * keep each branch plainly terminal.
     */
    private static NullPointerException missing(View rootView, int id) {
        // The resource name has the package:id/name form, e.g. one naming id/et_email when that
        // input is absent.
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
