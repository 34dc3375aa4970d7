/*
 * Wraps the inflated activity_register layout: a ScrollView root plus twenty-three child views,
 * namely labels, text fields, image buttons, a checkbox and buttons. Screens build it through
 * inflate, which hands the new tree to the private bind. bind looks each child up by id in field
 * order and either returns a fully populated binding or throws, so screen code can use every field
 * without null checks. getRoot exposes the ScrollView to set as content or add to a container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_register, shared by company and personal registration: the labels
 * and hints are set by the screen, and the company-only rows are hidden for persons. etPhone is
 * declared as EditText so that its text reads as the platform Editable.
 */
public final class ActivityRegisterBinding {
    /**
     * The ScrollView root that bind casts from the inflated view; it is the object getRoot
     * returns.
     */
    public final ScrollView rootView;
    public final TextView tvCrewRemarks;
    public final TextView tvBuilding;
    public final ImageView ivUserName;
    public final EditText etBuilding;
    /**
     * clIdCode and clCompanyName are ConstraintLayout containers rather than single inputs, so
     * changing the visibility of one affects every view inside it at once.
     */
    public final ConstraintLayout clIdCode;
    public final TextView tvUnifiedCode;
    public final EditText etUnifiedCode;
    public final TextView tvUnifiedCodeNote;
    public final ConstraintLayout clCompanyName;
    public final EditText etTransactorName;
    public final TextView tvPhone;
    public final EditText etPhone;
    public final TextView tvPhoneNote;
    public final EditText etPhoneVc;
    public final Button btnSendMsg;
    public final EditText etLoginPassword;
    public final ImageButton ibLoginPassword;
    public final EditText etLoginPasswordAgain;
    public final ImageButton ibLoginPasswordAgain;
    /**
     * cbAgree is the one CheckBox field; its checked state lives in the view, and this object
     * keeps no copy of it.
     */
    public final CheckBox cbAgree;
    public final TextView tvServiceAgreement;
    public final TextView tvRegisterRemarks;
    public final Button btnRegister;

    /**
     * The parameter order must match the argument order in bind exactly; since most parameters
     * share types such as TextView or EditText, a swapped pair would compile and put the wrong
     * view in a field.
     */
    public ActivityRegisterBinding(
            ScrollView rootView,
            TextView tvCrewRemarks,
            TextView tvBuilding,
            ImageView ivUserName,
            EditText etBuilding,
            ConstraintLayout clIdCode,
            TextView tvUnifiedCode,
            EditText etUnifiedCode,
            TextView tvUnifiedCodeNote,
            ConstraintLayout clCompanyName,
            EditText etTransactorName,
            TextView tvPhone,
            EditText etPhone,
            TextView tvPhoneNote,
            EditText etPhoneVc,
            Button btnSendMsg,
            EditText etLoginPassword,
            ImageButton ibLoginPassword,
            EditText etLoginPasswordAgain,
            ImageButton ibLoginPasswordAgain,
            CheckBox cbAgree,
            TextView tvServiceAgreement,
            TextView tvRegisterRemarks,
            Button btnRegister
    ) {
        // Fields are final and assigned once, so a binding always points at the views of one
        // inflated tree; text, checked state and visibility read later come from those live views,
        // not from this object.
        this.rootView = rootView;
        this.tvCrewRemarks = tvCrewRemarks;
        this.tvBuilding = tvBuilding;
        this.ivUserName = ivUserName;
        this.etBuilding = etBuilding;
        this.clIdCode = clIdCode;
        this.tvUnifiedCode = tvUnifiedCode;
        this.etUnifiedCode = etUnifiedCode;
        this.tvUnifiedCodeNote = tvUnifiedCodeNote;
        this.clCompanyName = clCompanyName;
        this.etTransactorName = etTransactorName;
        this.tvPhone = tvPhone;
        this.etPhone = etPhone;
        this.tvPhoneNote = tvPhoneNote;
        this.etPhoneVc = etPhoneVc;
        this.btnSendMsg = btnSendMsg;
        this.etLoginPassword = etLoginPassword;
        this.ibLoginPassword = ibLoginPassword;
        this.etLoginPasswordAgain = etLoginPasswordAgain;
        this.ibLoginPasswordAgain = ibLoginPasswordAgain;
        this.cbAgree = cbAgree;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvRegisterRemarks = tvRegisterRemarks;
        this.btnRegister = btnRegister;
    }

    /**
     * Inflates activity_register without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the root element's layout_ attributes, so the
        // root's size depends on the container it is later placed in.
        return bind(inflater.inflate(R.layout.activity_register, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ActivityRegisterBinding bind(View rootView) {
        // id holds the resource id of the lookup in progress, so when a break leaves the block it
        // names exactly the view that was not found.
        int id;
        // The checks run in field order and the first failure stops the search: if both tv_phone
        // and btn_register were missing, only tv_phone is reported, and btn_register would surface
        // on the next run.
        missingId: {
            id = R.id.tv_crew_remarks;
            // The generic lookup is cast to TextView at this assignment; a view with this id but
            // of an incompatible class throws ClassCastException here rather than breaking out of
            // the block.
            TextView tvCrewRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvCrewRemarks == null) {
                break missingId;
            }
            id = R.id.tv_building;
            TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
            if (tvBuilding == null) {
                break missingId;
            }
            id = R.id.iv_user_name;
            ImageView ivUserName = ViewBindings.findChildViewById(rootView, id);
            if (ivUserName == null) {
                break missingId;
            }
            id = R.id.et_building;
            EditText etBuilding = ViewBindings.findChildViewById(rootView, id);
            if (etBuilding == null) {
                break missingId;
            }
            id = R.id.cl_id_code;
            ConstraintLayout clIdCode = ViewBindings.findChildViewById(rootView, id);
            if (clIdCode == null) {
                break missingId;
            }
            id = R.id.tv_unified_code;
            TextView tvUnifiedCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUnifiedCode == null) {
                break missingId;
            }
            id = R.id.et_unified_code;
            EditText etUnifiedCode = ViewBindings.findChildViewById(rootView, id);
            if (etUnifiedCode == null) {
                break missingId;
            }
            id = R.id.tv_unified_code_note;
            TextView tvUnifiedCodeNote = ViewBindings.findChildViewById(rootView, id);
            if (tvUnifiedCodeNote == null) {
                break missingId;
            }
            id = R.id.cl_company_name;
            ConstraintLayout clCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (clCompanyName == null) {
                break missingId;
            }
            id = R.id.et_transactor_name;
            EditText etTransactorName = ViewBindings.findChildViewById(rootView, id);
            if (etTransactorName == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone_note;
            TextView tvPhoneNote = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNote == null) {
                break missingId;
            }
            id = R.id.et_phone_vc;
            EditText etPhoneVc = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneVc == null) {
                break missingId;
            }
            id = R.id.btn_send_msg;
            Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMsg == null) {
                break missingId;
            }
            id = R.id.et_login_password;
            EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }
            id = R.id.ib_login_password;
            ImageButton ibLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (ibLoginPassword == null) {
                break missingId;
            }
            id = R.id.et_login_password_again;
            EditText etLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPasswordAgain == null) {
                break missingId;
            }
            id = R.id.ib_login_password_again;
            ImageButton ibLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (ibLoginPasswordAgain == null) {
                break missingId;
            }
            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }
            id = R.id.tv_service_agreement;
            TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceAgreement == null) {
                break missingId;
            }
            id = R.id.tv_register_remarks;
            TextView tvRegisterRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterRemarks == null) {
                break missingId;
            }
            id = R.id.btn_register;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ScrollView; the remaining
            // arguments follow the constructor's parameter order one for one.
            return new ActivityRegisterBinding((ScrollView) rootView, tvCrewRemarks, tvBuilding,
                    ivUserName, etBuilding, clIdCode, tvUnifiedCode, etUnifiedCode,
                    tvUnifiedCodeNote, clCompanyName, etTransactorName, tvPhone, etPhone,
                    tvPhoneNote, etPhoneVc, btnSendMsg, etLoginPassword, ibLoginPassword,
                    etLoginPasswordAgain, ibLoginPasswordAgain, cbAgree, tvServiceAgreement,
                    tvRegisterRemarks, btnRegister);
        }
        // getResourceName turns the numeric id into the package:id/name form, so for a missing
        // tv_phone the message ends in id/tv_phone; an id unknown to these resources raises
        // Resources.NotFoundException instead.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the same stored ScrollView on every call; it is the top of the tree that every other
     * field was found beneath.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
