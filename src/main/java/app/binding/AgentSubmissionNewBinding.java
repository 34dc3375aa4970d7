/*
 * Holds typed references to the views of the agent_submission_new layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and then hand it to bind. bind looks up each child by id and passes all of them to the
 * constructor. bind stops at the first missing id with a NullPointerException, so a binding either
 * has every field set or is never created. The root is cast to LinearLayout, so the layout's top
 * element must be one.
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
 * Holds the views of agent_submission_new.
 */
public final class AgentSubmissionNewBinding {
    /**
     * Every field is final and non-null when the binding comes from bind, which returns only after
     * each lookup has succeeded.
     */
    public final LinearLayout root;
    public final TextView tvStatus;
    public final TextView tvAgentObjectName;
    public final TextView tvAgentObjectNo;
    public final TextView tvPunishOrgName;
    public final TextView tvAgentCreatedDate;
    public final LinearLayout llAgentInfo;
    public final LinearLayout llReviewLog;
    public final TextView tvRejectReason;
    public final TextView tvCanAgentCase;
    public final LinearLayout llAgentCase;
    public final TextView tvCaseEmptyData;
    public final RecyclerView rvCase;
    public final TextView tvAuth;
    public final Button btnAuthUpload;
    public final Button btnUpload;

    /**
     * Stores the views exactly as given, with no checks of its own; bind is the path that makes
     * sure none of them is null.
     */
    public AgentSubmissionNewBinding(LinearLayout root, TextView tvStatus, TextView tvAgentObjectName, TextView tvAgentObjectNo, TextView tvPunishOrgName, TextView tvAgentCreatedDate, LinearLayout llAgentInfo, LinearLayout llReviewLog, TextView tvRejectReason, TextView tvCanAgentCase, LinearLayout llAgentCase, TextView tvCaseEmptyData, RecyclerView rvCase, TextView tvAuth, Button btnAuthUpload, Button btnUpload) {
        this.root = root;
        this.tvStatus = tvStatus;
        this.tvAgentObjectName = tvAgentObjectName;
        this.tvAgentObjectNo = tvAgentObjectNo;
        this.tvPunishOrgName = tvPunishOrgName;
        this.tvAgentCreatedDate = tvAgentCreatedDate;
        this.llAgentInfo = llAgentInfo;
        this.llReviewLog = llReviewLog;
        this.tvRejectReason = tvRejectReason;
        this.tvCanAgentCase = tvCanAgentCase;
        this.llAgentCase = llAgentCase;
        this.tvCaseEmptyData = tvCaseEmptyData;
        this.rvCase = rvCase;
        this.tvAuth = tvAuth;
        this.btnAuthUpload = btnAuthUpload;
        this.btnUpload = btnUpload;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    public static AgentSubmissionNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgentSubmissionNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. The returned view is
        // then the layout's own root rather than the parent, while the parent still supplies the
        // layout params.
        View rootView = inflater.inflate(R.layout.agent_submission_new, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static AgentSubmissionNewBinding bind(View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // The labeled block sends any failed lookup to the single error path below. Lookups run in
        // this fixed order, so only the first missing view is reported: if both tv_status and
        // btn_upload are absent, the message names tv_status.
        missingId: {
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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
            id = R.id.ll_agent_info;
            LinearLayout llAgentInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAgentInfo == null) {
                break missingId;
            }
            id = R.id.ll_review_log;
            LinearLayout llReviewLog = ViewBindings.findChildViewById(rootView, id);
            if (llReviewLog == null) {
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
            TextView tvCaseEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseEmptyData == null) {
                break missingId;
            }
            id = R.id.rv_case;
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
            Button btnAuthUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnAuthUpload == null) {
                break missingId;
            }
            id = R.id.btn_upload;
            Button btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException
            // if the inflated root is not a LinearLayout.
            return new AgentSubmissionNewBinding((LinearLayout) rootView, tvStatus, tvAgentObjectName, tvAgentObjectNo, tvPunishOrgName, tvAgentCreatedDate, llAgentInfo, llReviewLog, tvRejectReason, tvCanAgentCase, llAgentCase, tvCaseEmptyData, rvCase, tvAuth, btnAuthUpload, btnUpload);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // ends in id/ plus the missing view's name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
