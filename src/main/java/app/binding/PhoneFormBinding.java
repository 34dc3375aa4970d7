/*
 * Inflates activity_forgot_password and exposes its buttons, password and phone inputs, two image
 * buttons and the hotline text. inflate hands the detached root to bind, which looks up
 * twenty-eight child ids in a fixed order inside one labeled block. The first null breaks out of
 * the block, so the code after it throws a NullPointerException naming that id. When every view is
 * found, the root is cast to ConstraintLayout and the constructor keeps eleven of its twenty-nine
 * arguments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.widget.PhoneEditText;

/**
 * Holds the views of activity_forgot_password. Many constructor arguments, such as the info
 * layouts, images and labels, are accepted and then discarded.
 */
public final class PhoneFormBinding {
    public final ConstraintLayout root;
    public final Button btnOk;
    public final Button btnSendMsg;
    public final EditText etBuilding;
    public final EditText etLoginPassword;
    public final EditText etLoginPasswordAgain;
    // Declared as EditText so that callers read its text as the platform Editable.
    public final EditText etPhone;
    public final EditText etPhoneVc;
    public final ImageButton ibLoginPassword;
    public final ImageButton ibLoginPasswordAgain;
    public final TextView textViewHotline;

    /**
     * Eighteen parameters are never read: the five layouts, five images and eight labels. A new
     * field needs both its parameter and an assignment in this constructor.
     */
    public PhoneFormBinding(ConstraintLayout root, Button btnOk, Button btnSendMsg, ConstraintLayout certInfo, ConstraintLayout contactInfo, ConstraintLayout inspectorInfo, ConstraintLayout lineInfo, ConstraintLayout logoLayout, EditText etBuilding, EditText etLoginPassword, EditText etLoginPasswordAgain, PhoneEditText etPhone, EditText etPhoneVc, ImageButton ibLoginPassword, ImageButton ibLoginPasswordAgain, ImageView inspectorInfoImage, ImageView inspectorRemarkImage, ImageView lineInfoImage, ImageView passengerImage, ImageView passengerInfoImage, TextView textViewHotline, TextView phoneCountryCodeLabel, TextView phoneNumberLabel, TextView title, TextView verificationCodeLabel, TextView remarkLabel, TextView remarkValue, TextView remarkTip, TextView footerLabel) {
        this.root = root;
        this.btnOk = btnOk;
        this.btnSendMsg = btnSendMsg;
        this.etBuilding = etBuilding;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPasswordAgain = etLoginPasswordAgain;
        // etPhone arrives as PhoneEditText and is widened to EditText, which compiles only because
        // PhoneEditText is an EditText subtype; callers that need PhoneEditText members must cast
        // back.
        this.etPhone = etPhone;
        this.etPhoneVc = etPhoneVc;
        this.ibLoginPassword = ibLoginPassword;
        this.ibLoginPasswordAgain = ibLoginPasswordAgain;
        this.textViewHotline = textViewHotline;
    }

    /**
     * Inflates activity_forgot_password without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static PhoneFormBinding inflate(LayoutInflater inflater) {
        // With a null parent, a failed lookup in bind leaves no view attached anywhere.
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static PhoneFormBinding bind(View rootView) {
        // Reassigned before every lookup, so after a break it still names the view that was not
        // found.
        int id;
        // The return at the end of this labeled block is its only normal exit, so the code after
        // the block runs only when some lookup returned null.
        missingId: {
            id = R.id.btn_ok;
            // findChildViewById infers its result type from this variable, so a view of another
            // class under btn_ok fails with ClassCastException at this assignment instead of
            // returning null.
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.btn_send_msg;
            Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMsg == null) {
                break missingId;
            }
            id = R.id.cert_info;
            ConstraintLayout certInfo = ViewBindings.findChildViewById(rootView, id);
            if (certInfo == null) {
                break missingId;
            }
            id = R.id.contact_info;
            ConstraintLayout contactInfo = ViewBindings.findChildViewById(rootView, id);
            if (contactInfo == null) {
                break missingId;
            }
            id = R.id.inspector_info;
            ConstraintLayout inspectorInfo = ViewBindings.findChildViewById(rootView, id);
            if (inspectorInfo == null) {
                break missingId;
            }
            id = R.id.line_info;
            ConstraintLayout lineInfo = ViewBindings.findChildViewById(rootView, id);
            if (lineInfo == null) {
                break missingId;
            }
            id = R.id.logo_layout;
            ConstraintLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoLayout == null) {
                break missingId;
            }
            id = R.id.et_building;
            EditText etBuilding = ViewBindings.findChildViewById(rootView, id);
            if (etBuilding == null) {
                break missingId;
            }
            id = R.id.et_login_password;
            EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }
            id = R.id.et_login_password_again;
            EditText etLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPasswordAgain == null) {
                break missingId;
            }
            id = R.id.et_phone;
            // Looked up as PhoneEditText, so the layout must declare that widget class under
            // et_phone; a plain EditText there would fail the implicit cast.
            PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.et_phone_vc;
            EditText etPhoneVc = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneVc == null) {
                break missingId;
            }
            id = R.id.ib_login_password;
            ImageButton ibLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (ibLoginPassword == null) {
                break missingId;
            }
            id = R.id.ib_login_password_again;
            ImageButton ibLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (ibLoginPasswordAgain == null) {
                break missingId;
            }
            id = R.id.inspector_info_image;
            ImageView inspectorInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (inspectorInfoImage == null) {
                break missingId;
            }
            id = R.id.inspector_remark_image;
            ImageView inspectorRemarkImage = ViewBindings.findChildViewById(rootView, id);
            if (inspectorRemarkImage == null) {
                break missingId;
            }
            id = R.id.line_info_image;
            ImageView lineInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (lineInfoImage == null) {
                break missingId;
            }
            id = R.id.passenger_image;
            ImageView passengerImage = ViewBindings.findChildViewById(rootView, id);
            if (passengerImage == null) {
                break missingId;
            }
            id = R.id.passenger_info_image;
            ImageView passengerInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (passengerInfoImage == null) {
                break missingId;
            }
            // The id textView_hotline mixes cases, and the constant must match the layout entry
            // exactly.
            id = R.id.textView_hotline;
            TextView textViewHotline = ViewBindings.findChildViewById(rootView, id);
            if (textViewHotline == null) {
                break missingId;
            }
            id = R.id.phone_country_code_label;
            TextView phoneCountryCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryCodeLabel == null) {
                break missingId;
            }
            id = R.id.phone_number_label;
            TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLabel == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.verification_code_label;
            TextView verificationCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeLabel == null) {
                break missingId;
            }
            id = R.id.remark_label;
            TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
            if (remarkLabel == null) {
                break missingId;
            }
            id = R.id.remark_value;
            TextView remarkValue = ViewBindings.findChildViewById(rootView, id);
            if (remarkValue == null) {
                break missingId;
            }
            id = R.id.remark_tip;
            TextView remarkTip = ViewBindings.findChildViewById(rootView, id);
            if (remarkTip == null) {
                break missingId;
            }
            id = R.id.footer_label;
            TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
            if (footerLabel == null) {
                break missingId;
            }
            // Reached only after all twenty-eight lookups passed; the cast needs the layout root
            // to be a ConstraintLayout.
            return new PhoneFormBinding((ConstraintLayout) rootView, btnOk, btnSendMsg, certInfo,
                    contactInfo, inspectorInfo, lineInfo, logoLayout, etBuilding, etLoginPassword,
                    etLoginPasswordAgain, etPhone, etPhoneVc, ibLoginPassword, ibLoginPasswordAgain,
                    inspectorInfoImage, inspectorRemarkImage, lineInfoImage, passengerImage,
                    passengerInfoImage, textViewHotline, phoneCountryCodeLabel, phoneNumberLabel, title,
                    verificationCodeLabel, remarkLabel, remarkValue, remarkTip, footerLabel);
        }
        // Example: if remark_tip is the first absent view, the twenty-six lookups before it
        // succeeded, id equals R.id.remark_tip, and the message ends with id/remark_tip.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
