/*
 * Gives a screen one object holding every widget of an identity-authentication form that is
 * already inflated. The form is not built here. The static bind looks up each widget by id below
 * the root, in layout order, and wraps four of them in their own ImageItemBinding. It then passes
 * all thirty references to the constructor. missing builds the error for the first lookup that
 * comes back empty, so a layout lacking several ids reports only the earliest one. After bind
 * returns, every field is non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ImageItemBinding;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of auth, the identity-authentication form included by the real-name
 * authentication screen (BaseAuthActivity / RealNameAuthActivity). The four upload slots have the
 * views of image_item and are bound with ImageItemBinding.
 */
public final class AuthBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. All other fields are its descendants,
     * so hiding it hides the whole form.
     */
    public final LinearLayout root;
    public final TextView tvAuthType;
    public final RadioGroup rgAuthType;
    public final RadioButton rbApplication;
    public final RadioButton rbLegalRepresentative;
    public final TextView tvAuthTip;
    public final TextView tvReason;
    public final TextView tvTelephone;
    public final LinearLayout layoutUploadTitle;
    public final TextView tvUploadTitle;
    public final Button btnDownload;
    public final LinearLayout layoutMyIdCode;
    public final EditText etMyIdCode;
    public final LinearLayout layoutIdCard;
    public final TextView tvHeadPortrait;
    /**
     * This field is a nested binding rather than a View. The slot's inner views are reached
     * through its fields, and the slot's own root view through it as well.
     */
    public final ImageItemBinding ivHeadPortrait;
    public final TextView tvNationalEmblem;
    public final ImageItemBinding ivNationalEmblem;
    public final LinearLayout layoutVideo;
    public final TextView tvVideo;
    public final ImageItemBinding ivVideo;
    public final LinearLayout layoutLegalRepName;
    public final EditText etLegalRepName;
    public final LinearLayout layoutLegalRepIdCode;
    public final EditText etLegalRepIdCode;
    public final EditText etAuthIdCode;
    public final EditText etAuthPhone;
    public final LinearLayout layoutApplication;
    public final ImageItemBinding ivApplication;
    public final LinearLayout layoutFaceRecognize;

    /**
     * Each reference is stored as given, with no null checks. bind is the path that proves every
     * view exists, so code that calls this constructor directly must supply real views itself.
     */
    public AuthBinding(LinearLayout root, TextView tvAuthType, RadioGroup rgAuthType, RadioButton rbApplication, RadioButton rbLegalRepresentative, TextView tvAuthTip, TextView tvReason, TextView tvTelephone, LinearLayout layoutUploadTitle, TextView tvUploadTitle, Button btnDownload, LinearLayout layoutMyIdCode, EditText etMyIdCode, LinearLayout layoutIdCard, TextView tvHeadPortrait, ImageItemBinding ivHeadPortrait, TextView tvNationalEmblem, ImageItemBinding ivNationalEmblem, LinearLayout layoutVideo, TextView tvVideo, ImageItemBinding ivVideo, LinearLayout layoutLegalRepName, EditText etLegalRepName, LinearLayout layoutLegalRepIdCode, EditText etLegalRepIdCode, EditText etAuthIdCode, EditText etAuthPhone, LinearLayout layoutApplication, ImageItemBinding ivApplication, LinearLayout layoutFaceRecognize) {
        this.root = root;
        this.tvAuthType = tvAuthType;
        this.rgAuthType = rgAuthType;
        this.rbApplication = rbApplication;
        this.rbLegalRepresentative = rbLegalRepresentative;
        this.tvAuthTip = tvAuthTip;
        this.tvReason = tvReason;
        this.tvTelephone = tvTelephone;
        this.layoutUploadTitle = layoutUploadTitle;
        this.tvUploadTitle = tvUploadTitle;
        this.btnDownload = btnDownload;
        this.layoutMyIdCode = layoutMyIdCode;
        this.etMyIdCode = etMyIdCode;
        this.layoutIdCard = layoutIdCard;
        this.tvHeadPortrait = tvHeadPortrait;
        this.ivHeadPortrait = ivHeadPortrait;
        this.tvNationalEmblem = tvNationalEmblem;
        this.ivNationalEmblem = ivNationalEmblem;
        this.layoutVideo = layoutVideo;
        this.tvVideo = tvVideo;
        this.ivVideo = ivVideo;
        this.layoutLegalRepName = layoutLegalRepName;
        this.etLegalRepName = etLegalRepName;
        this.layoutLegalRepIdCode = layoutLegalRepIdCode;
        this.etLegalRepIdCode = etLegalRepIdCode;
        this.etAuthIdCode = etAuthIdCode;
        this.etAuthPhone = etAuthPhone;
        this.layoutApplication = layoutApplication;
        this.ivApplication = ivApplication;
        this.layoutFaceRecognize = layoutFaceRecognize;
    }

    /**
     * rootView is the root of auth, for example the view of its include tag.
     */
    public static AuthBinding bind(View rootView) {
        // findChildViewById searches only through rootView's children, so the root's own id never
        // matches. A root that is not a ViewGroup returns null here and fails on this first
        // lookup. A view found with the right id but a different class throws ClassCastException
        // at this assignment.
        TextView tvAuthType = ViewBindings.findChildViewById(rootView, R.id.tv_auth_type);
        if (tvAuthType == null) {
            // missing returns the exception instead of throwing it, so each branch writes throw
            // itself and the compiler sees that the branch ends. Because lookups stop at the first
            // absent id, fixing one missing view can reveal the next one on the following run.
            throw missing(rootView, R.id.tv_auth_type);
        }
        RadioGroup rgAuthType = ViewBindings.findChildViewById(rootView, R.id.rg_auth_type);
        if (rgAuthType == null) {
            throw missing(rootView, R.id.rg_auth_type);
        }
        RadioButton rbApplication = ViewBindings.findChildViewById(rootView, R.id.rb_application);
        if (rbApplication == null) {
            throw missing(rootView, R.id.rb_application);
        }
        RadioButton rbLegalRepresentative = ViewBindings.findChildViewById(rootView, R.id.rb_legal_representative);
        if (rbLegalRepresentative == null) {
            throw missing(rootView, R.id.rb_legal_representative);
        }
        TextView tvAuthTip = ViewBindings.findChildViewById(rootView, R.id.tv_auth_tip);
        if (tvAuthTip == null) {
            throw missing(rootView, R.id.tv_auth_tip);
        }
        TextView tvReason = ViewBindings.findChildViewById(rootView, R.id.tv_reason);
        if (tvReason == null) {
            throw missing(rootView, R.id.tv_reason);
        }
        TextView tvTelephone = ViewBindings.findChildViewById(rootView, R.id.tv_telephone);
        if (tvTelephone == null) {
            throw missing(rootView, R.id.tv_telephone);
        }
        LinearLayout layoutUploadTitle = ViewBindings.findChildViewById(rootView, R.id.layout_upload_title);
        if (layoutUploadTitle == null) {
            throw missing(rootView, R.id.layout_upload_title);
        }
        TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, R.id.tv_upload_title);
        if (tvUploadTitle == null) {
            throw missing(rootView, R.id.tv_upload_title);
        }
        Button btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
        if (btnDownload == null) {
            throw missing(rootView, R.id.btn_download);
        }
        LinearLayout layoutMyIdCode = ViewBindings.findChildViewById(rootView, R.id.layout_my_id_code);
        if (layoutMyIdCode == null) {
            throw missing(rootView, R.id.layout_my_id_code);
        }
        EditText etMyIdCode = ViewBindings.findChildViewById(rootView, R.id.et_my_id_code);
        if (etMyIdCode == null) {
            throw missing(rootView, R.id.et_my_id_code);
        }
        LinearLayout layoutIdCard = ViewBindings.findChildViewById(rootView, R.id.layout_id_card);
        if (layoutIdCard == null) {
            throw missing(rootView, R.id.layout_id_card);
        }
        TextView tvHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.tv_head_portrait);
        if (tvHeadPortrait == null) {
            throw missing(rootView, R.id.tv_head_portrait);
        }
        // The slot is fetched as a plain View because it is only handed to ImageItemBinding.bind.
        // The null check here covers the slot itself. Anything that call checks inside the slot
        // happens afterwards.
        View ivHeadPortraitView = ViewBindings.findChildViewById(rootView, R.id.iv_head_portrait);
        if (ivHeadPortraitView == null) {
            throw missing(rootView, R.id.iv_head_portrait);
        }
        // Slot binding runs in the middle of the sequence. If it throws, the lookups after it,
        // starting with tv_national_emblem, never run.
        ImageItemBinding ivHeadPortrait = ImageItemBinding.bind(ivHeadPortraitView);
        TextView tvNationalEmblem = ViewBindings.findChildViewById(rootView, R.id.tv_national_emblem);
        if (tvNationalEmblem == null) {
            throw missing(rootView, R.id.tv_national_emblem);
        }
        View ivNationalEmblemView = ViewBindings.findChildViewById(rootView, R.id.iv_national_emblem);
        if (ivNationalEmblemView == null) {
            throw missing(rootView, R.id.iv_national_emblem);
        }
        ImageItemBinding ivNationalEmblem = ImageItemBinding.bind(ivNationalEmblemView);
        LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, R.id.layout_video);
        if (layoutVideo == null) {
            throw missing(rootView, R.id.layout_video);
        }
        TextView tvVideo = ViewBindings.findChildViewById(rootView, R.id.tv_video);
        if (tvVideo == null) {
            throw missing(rootView, R.id.tv_video);
        }
        View ivVideoView = ViewBindings.findChildViewById(rootView, R.id.iv_video);
        if (ivVideoView == null) {
            throw missing(rootView, R.id.iv_video);
        }
        // The video and application slots go through the same ImageItemBinding.bind as the two
        // ID-card slots. A change to that slot's layout therefore affects all four fields.
        ImageItemBinding ivVideo = ImageItemBinding.bind(ivVideoView);
        LinearLayout layoutLegalRepName = ViewBindings.findChildViewById(rootView, R.id.layout_legal_rep_name);
        if (layoutLegalRepName == null) {
            throw missing(rootView, R.id.layout_legal_rep_name);
        }
        EditText etLegalRepName = ViewBindings.findChildViewById(rootView, R.id.et_legal_rep_name);
        if (etLegalRepName == null) {
            throw missing(rootView, R.id.et_legal_rep_name);
        }
        LinearLayout layoutLegalRepIdCode = ViewBindings.findChildViewById(rootView, R.id.layout_legal_rep_id_code);
        if (layoutLegalRepIdCode == null) {
            throw missing(rootView, R.id.layout_legal_rep_id_code);
        }
        EditText etLegalRepIdCode = ViewBindings.findChildViewById(rootView, R.id.et_legal_rep_id_code);
        if (etLegalRepIdCode == null) {
            throw missing(rootView, R.id.et_legal_rep_id_code);
        }
        EditText etAuthIdCode = ViewBindings.findChildViewById(rootView, R.id.et_auth_id_code);
        if (etAuthIdCode == null) {
            throw missing(rootView, R.id.et_auth_id_code);
        }
        EditText etAuthPhone = ViewBindings.findChildViewById(rootView, R.id.et_auth_phone);
        if (etAuthPhone == null) {
            throw missing(rootView, R.id.et_auth_phone);
        }
        LinearLayout layoutApplication = ViewBindings.findChildViewById(rootView, R.id.layout_application);
        if (layoutApplication == null) {
            throw missing(rootView, R.id.layout_application);
        }
        View ivApplicationView = ViewBindings.findChildViewById(rootView, R.id.iv_application);
        if (ivApplicationView == null) {
            throw missing(rootView, R.id.iv_application);
        }
        ImageItemBinding ivApplication = ImageItemBinding.bind(ivApplicationView);
        LinearLayout layoutFaceRecognize = ViewBindings.findChildViewById(rootView, R.id.layout_face_recognize);
        if (layoutFaceRecognize == null) {
            throw missing(rootView, R.id.layout_face_recognize);
        }
        // The cast runs only after every lookup has passed. A root that is a ViewGroup but not a
        // LinearLayout fails here with ClassCastException rather than with the missing-view
        // message.
        return new AuthBinding((LinearLayout) rootView, tvAuthType, rgAuthType, rbApplication, rbLegalRepresentative, tvAuthTip, tvReason, tvTelephone, layoutUploadTitle, tvUploadTitle, btnDownload, layoutMyIdCode, etMyIdCode, layoutIdCard, tvHeadPortrait, ivHeadPortrait, tvNationalEmblem, ivNationalEmblem, layoutVideo, tvVideo, ivVideo, layoutLegalRepName, etLegalRepName, layoutLegalRepIdCode, etLegalRepIdCode, etAuthIdCode, etAuthPhone, layoutApplication, ivApplication, layoutFaceRecognize);
    }

    /**
     * Turns a numeric id into its full resource name, such as <package>:id/tv_auth_type, so the
     * message names the absent view rather than a number. It needs the root's Resources, which is
     * why rootView is a parameter.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
