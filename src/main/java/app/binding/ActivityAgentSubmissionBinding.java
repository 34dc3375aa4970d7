/*
 * Gives typed, final references to the root and the fifteen child views of
 * activity_agent_submission. Either inflate overload builds the tree and passes it to the public
 * bind. bind looks up each id once, in a fixed order, and returns the binding or throws on the
 * first id it cannot find. There is no getRoot; callers read the root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_agent_submission.
 */
public final class ActivityAgentSubmissionBinding {
    /**
     * Holds the inflated root itself, cast in bind, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    /**
     * Fields follow the order of the constructor's parameters and the lookups in bind. A new view
     * must be added to all three in the same position.
     */
    public final TextView tvStatus;
    public final TextView tvAgentId;
    public final TextView tvAgentObjectName;
    public final TextView tvAgentObjectNo;
    public final TextView tvPunishOrgName;
    public final TextView tvAgentCreatedDate;
    public final LinearLayout llReview;
    public final LinearLayout llRejectReason;
    public final TextView tvRejectReason;
    public final TextView tvCanAgentCase;
    public final LinearLayout llAgentCase;
    public final TextView tvCaseEmptyData;
    public final RecyclerView rvCase;
    public final TextView tvAuth;
    public final Button btnAuthUpload;

    /**
     * Only stores the references it receives and performs no checks, so a null argument stays null
     * in its field.
     */
    public ActivityAgentSubmissionBinding(LinearLayout root, TextView tvStatus, TextView tvAgentId, TextView tvAgentObjectName, TextView tvAgentObjectNo, TextView tvPunishOrgName, TextView tvAgentCreatedDate, LinearLayout llReview, LinearLayout llRejectReason, TextView tvRejectReason, TextView tvCanAgentCase, LinearLayout llAgentCase, TextView tvCaseEmptyData, RecyclerView rvCase, TextView tvAuth, Button btnAuthUpload) {
        this.root = root;
        this.tvStatus = tvStatus;
        this.tvAgentId = tvAgentId;
        this.tvAgentObjectName = tvAgentObjectName;
        this.tvAgentObjectNo = tvAgentObjectNo;
        this.tvPunishOrgName = tvPunishOrgName;
        this.tvAgentCreatedDate = tvAgentCreatedDate;
        this.llReview = llReview;
        this.llRejectReason = llRejectReason;
        this.tvRejectReason = tvRejectReason;
        this.tvCanAgentCase = tvCanAgentCase;
        this.llAgentCase = llAgentCase;
        this.tvCaseEmptyData = tvCaseEmptyData;
        this.rvCase = rvCase;
        this.tvAuth = tvAuth;
        this.btnAuthUpload = btnAuthUpload;
    }

    public static ActivityAgentSubmissionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout_ attributes are
        // not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityAgentSubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the layout's own root as the
        // value handed to bind. Attaching during inflate would make LayoutInflater return parent
        // instead.
        View rootView = inflater.inflate(R.layout.activity_agent_submission, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The root is attached before bind runs, so a missing view throws only after the tree is
        // already inside parent.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityAgentSubmissionBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the missing
        // view.
        int id;
        // Any null lookup breaks out past the return and into the throw below. The return is
        // reached only when all fifteen views were found.
        missingId: {
            id = R.id.tv_status;
            // findChildViewById searches below rootView and casts to the declared type, so a view
            // of another class under this id throws ClassCastException here.
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_agent_id;
            TextView tvAgentId = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentId == null) {
                break missingId;
            }
            id = R.id.tv_agent_object_name;
            TextView tvAgentObjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentObjectName == null) {
                break missingId;
            }
            id = R.id.tv_agent_object_no;
            TextView tvAgentObjectNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentObjectNo == null) {
                break missingId;
            }
            id = R.id.tv_punish_org_name;
            TextView tvPunishOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvPunishOrgName == null) {
                break missingId;
            }
            id = R.id.tv_agent_created_date;
            TextView tvAgentCreatedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentCreatedDate == null) {
                break missingId;
            }
            id = R.id.ll_review;
            LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
            if (llReview == null) {
                break missingId;
            }
            id = R.id.ll_reject_reason;
            LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
            if (llRejectReason == null) {
                break missingId;
            }
            id = R.id.tv_reject_reason;
            TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReason == null) {
                break missingId;
            }
            id = R.id.tv_can_agent_case;
            TextView tvCanAgentCase = ViewBindings.findChildViewById(rootView, id);
            if (tvCanAgentCase == null) {
                break missingId;
            }
            id = R.id.ll_agent_case;
            LinearLayout llAgentCase = ViewBindings.findChildViewById(rootView, id);
            if (llAgentCase == null) {
                break missingId;
            }
            id = R.id.tv_case_empty_data;
            // tv_case_empty_data and rv_case are also looked up in
            // ActivityAgentApplicationNewBinding. R ids are shared across layouts, but each
            // binding searches only its own tree.
            TextView tvCaseEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseEmptyData == null) {
                break missingId;
            }
            id = R.id.rv_case;
            // The androidx RecyclerView cast requires the view under rv_case to be that class or a
            // subclass.
            RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
            if (rvCase == null) {
                break missingId;
            }
            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }
            id = R.id.btn_auth_upload;
            // Typed as Button, so the view under btn_auth_upload must be a Button or a subclass.
            Button btnAuthUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnAuthUpload == null) {
                break missingId;
            }
            // The root is cast last, so a top element that is not a LinearLayout throws
            // ClassCastException even after every child was found.
            return new ActivityAgentSubmissionBinding((LinearLayout) rootView, tvStatus, tvAgentId, tvAgentObjectName, tvAgentObjectNo, tvPunishOrgName, tvAgentCreatedDate, llReview, llRejectReason, tvRejectReason, tvCanAgentCase, llAgentCase, tvCaseEmptyData, rvCase, tvAuth, btnAuthUpload);
        }
        // getResourceName gives the full package:type/entry name. For example, if btn_auth_upload
        // is missing, the message ends in id/btn_auth_upload.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
