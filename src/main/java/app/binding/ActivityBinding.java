/*
 * Inflates the activity_administrative_reconsideration layout and collects its views into one
 * object, with a final field per view, so callers reach each view without repeated lookups. Both
 * inflate overloads end in bind, which looks the views up one after another in a fixed order and
 * stops at the first one that is absent. Four of the views are included layouts, and each is
 * handed to ImageItemBinding.bind so its own children are reachable through a nested binding. Once
 * built, the object holds no other state and its fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_administrative_reconsideration: the case, the applicant's images and attachments, and the bottom buttons.
 */
public final class ActivityBinding {
    /**
     * The inflated top-level view itself, not one found by id; bind fills it by casting the view
     * it is given to LinearLayout.
     */
    public final LinearLayout root;
    /**
     * bind looks up the text views from tvCaseNoValue to tvIdTitle in this same order, and that
     * order decides which missing view an error names first.
     */
    public final TextView tvCaseNoValue;
    public final TextView tvNameValue;
    public final TextView tvIdNoValue;
    public final TextView tvIllegalValue;
    public final TextView tvPunishResultValue;
    public final TextView tvSignDateValue;
    public final TextView tvIdTitle;
    public final RecyclerView rvApplication;
    public final ConstraintLayout clBusinessLicense;
    public final ConstraintLayout clAttachment;
    public final RecyclerView rvAttachment;
    public final LinearLayout llBottom;
    public final Button btnDownload;
    public final Button btnSave;
    public final Button btnSubmit;
    /**
     * Each ImageItemBinding wraps one included layout: bind finds its outer view by id and passes
     * it to ImageItemBinding.bind.
     */
    public final ImageItemBinding ivDeliveryAddress;
    public final ImageItemBinding ivHeadPortrait;
    public final ImageItemBinding ivNationalEmblem;
    public final ImageItemBinding ivBusinessLicense;

    /**
     * Private, so instances come only from bind, where every view argument has passed a null check
     * before this runs.
     */
    private ActivityBinding(LinearLayout root, TextView tvCaseNoValue, TextView tvNameValue, TextView tvIdNoValue, TextView tvIllegalValue, TextView tvPunishResultValue, TextView tvSignDateValue, TextView tvIdTitle, RecyclerView rvApplication, ConstraintLayout clBusinessLicense, ConstraintLayout clAttachment, RecyclerView rvAttachment, LinearLayout llBottom, Button btnDownload, Button btnSave, Button btnSubmit, ImageItemBinding ivDeliveryAddress, ImageItemBinding ivHeadPortrait, ImageItemBinding ivNationalEmblem, ImageItemBinding ivBusinessLicense) {
        this.root = root;
        this.tvCaseNoValue = tvCaseNoValue;
        this.tvNameValue = tvNameValue;
        this.tvIdNoValue = tvIdNoValue;
        this.tvIllegalValue = tvIllegalValue;
        this.tvPunishResultValue = tvPunishResultValue;
        this.tvSignDateValue = tvSignDateValue;
        this.tvIdTitle = tvIdTitle;
        this.rvApplication = rvApplication;
        this.clBusinessLicense = clBusinessLicense;
        this.clAttachment = clAttachment;
        this.rvAttachment = rvAttachment;
        this.llBottom = llBottom;
        this.btnDownload = btnDownload;
        this.btnSave = btnSave;
        this.btnSubmit = btnSubmit;
        this.ivDeliveryAddress = ivDeliveryAddress;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivNationalEmblem = ivNationalEmblem;
        this.ivBusinessLicense = ivBusinessLicense;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout params
        // and addView below does the attaching. Passing attachToParent as true with a null parent
        // throws NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.activity_administrative_reconsideration, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static ActivityBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            // Each step sets id before searching, so the throw names the right view: if
            // tv_case_no_value is found but tv_name_value is not, id equals R.id.tv_name_value at
            // the break and that resource name goes into the message.
            id = R.id.tv_case_no_value;
            TextView tvCaseNoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseNoValue == null) {
                break missingId;
            }
            id = R.id.tv_name_value;
            TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNameValue == null) {
                break missingId;
            }
            id = R.id.tv_id_no_value;
            TextView tvIdNoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNoValue == null) {
                break missingId;
            }
            id = R.id.tv_illegal_value;
            TextView tvIllegalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegalValue == null) {
                break missingId;
            }
            id = R.id.tv_punish_result_value;
            TextView tvPunishResultValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPunishResultValue == null) {
                break missingId;
            }
            id = R.id.tv_sign_date_value;
            TextView tvSignDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDateValue == null) {
                break missingId;
            }
            id = R.id.tv_id_title;
            TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTitle == null) {
                break missingId;
            }
            id = R.id.rv_application;
            RecyclerView rvApplication = ViewBindings.findChildViewById(rootView, id);
            if (rvApplication == null) {
                break missingId;
            }
            id = R.id.cl_business_license;
            ConstraintLayout clBusinessLicense = ViewBindings.findChildViewById(rootView, id);
            if (clBusinessLicense == null) {
                break missingId;
            }
            id = R.id.cl_attachment;
            ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
            if (clAttachment == null) {
                break missingId;
            }
            id = R.id.rv_attachment;
            RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (rvAttachment == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.iv_delivery_address;
            // Included layouts are fetched as a plain View and bound at once; an exception thrown
            // inside ImageItemBinding.bind propagates as is and never reaches the missing-id
            // message below.
            View ivDeliveryAddressView = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryAddressView == null) {
                break missingId;
            }
            ImageItemBinding ivDeliveryAddress = ImageItemBinding.bind(ivDeliveryAddressView);
            id = R.id.iv_head_portrait;
            View ivHeadPortraitView = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPortraitView == null) {
                break missingId;
            }
            ImageItemBinding ivHeadPortrait = ImageItemBinding.bind(ivHeadPortraitView);
            id = R.id.iv_national_emblem;
            View ivNationalEmblemView = ViewBindings.findChildViewById(rootView, id);
            if (ivNationalEmblemView == null) {
                break missingId;
            }
            ImageItemBinding ivNationalEmblem = ImageItemBinding.bind(ivNationalEmblemView);
            id = R.id.iv_business_license;
            View ivBusinessLicenseView = ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessLicenseView == null) {
                break missingId;
            }
            ImageItemBinding ivBusinessLicense = ImageItemBinding.bind(ivBusinessLicenseView);
            // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivityBinding((LinearLayout) rootView, tvCaseNoValue, tvNameValue, tvIdNoValue, tvIllegalValue, tvPunishResultValue, tvSignDateValue, tvIdTitle, rvApplication, clBusinessLicense, clAttachment, rvAttachment, llBottom, btnDownload, btnSave, btnSubmit, ivDeliveryAddress, ivHeadPortrait, ivNationalEmblem, ivBusinessLicense);
        }
        // Only the break path gets here; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
