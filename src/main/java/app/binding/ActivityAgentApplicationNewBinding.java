/*
 * Gives typed, final references to the root and the thirty-three child views of
 * activity_agent_application_new. Either inflate overload builds the view tree and passes it to
 * bind, which is public so that it also works on a tree the caller already has. bind looks up each
 * id once, in a fixed order, and either builds the binding or throws on the first id it cannot
 * find. The class has no getRoot; callers read the root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_agent_application_new.
 */
public final class ActivityAgentApplicationNewBinding {
    /**
     * Holds the inflated root itself, cast in bind, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    /**
     * Fields run in the same order as the constructor's parameters and the lookups in bind. Adding
     * a view means keeping all three in step.
     */
    public final LinearLayout llSearch;
    public final TextView tvSearchType;
    public final ImageView ivDropdown;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final ImageView ivSearch;
    public final TextView tvSearchNote;
    public final LinearLayout llShowAgentCase;
    public final LinearLayout llAgent;
    public final LinearLayout llAgentInfo;
    public final EditText etPhone;
    public final TextView tvAgentCaseResult;
    public final TextView tvAgentCaseEmptyData;
    /**
     * This is the androidx RecyclerView, so the layout must declare that class or a subclass for
     * the cast in bind to hold.
     */
    public final RecyclerView rvAgentCase;
    public final LinearLayout llCaseAdd;
    /**
     * Typed as Button, so the view under ib_add_all must be a Button or a subclass of it;
     * otherwise the lookup in bind throws ClassCastException.
     */
    public final Button ibAddAll;
    public final TextView tvCaseEmptyData;
    public final RecyclerView rvCase;
    public final LinearLayout llCaseList;
    public final TextView tvCaseNo;
    public final TextView tvOrgName;
    public final TextView tvPunishObjName;
    public final TextView tvCaseReasonName;
    public final TextView tvPunishResult;
    public final TextView tvNoticeDate;
    public final TextView tvCaseNote;
    public final TextView tvNotice;
    public final TextView tvDecision;
    public final TextView tvUnpaid;
    public final TextView tvBackground;
    public final EditText etCaseEffectiveDays;
    public final Button ibCaseAdd;
    public final TextView tvAgentApplication;

    /**
     * Takes the root first and then the children in field order. It only stores references and
     * checks nothing, so a null passed here stays null in the field.
     */
    public ActivityAgentApplicationNewBinding(LinearLayout root, LinearLayout llSearch, TextView tvSearchType, ImageView ivDropdown, EditText etSearch, ImageView ivClear, ImageView ivSearch, TextView tvSearchNote, LinearLayout llShowAgentCase, LinearLayout llAgent, LinearLayout llAgentInfo, EditText etPhone, TextView tvAgentCaseResult, TextView tvAgentCaseEmptyData, RecyclerView rvAgentCase, LinearLayout llCaseAdd, Button ibAddAll, TextView tvCaseEmptyData, RecyclerView rvCase, LinearLayout llCaseList, TextView tvCaseNo, TextView tvOrgName, TextView tvPunishObjName, TextView tvCaseReasonName, TextView tvPunishResult, TextView tvNoticeDate, TextView tvCaseNote, TextView tvNotice, TextView tvDecision, TextView tvUnpaid, TextView tvBackground, EditText etCaseEffectiveDays, Button ibCaseAdd, TextView tvAgentApplication) {
        this.root = root;
        this.llSearch = llSearch;
        this.tvSearchType = tvSearchType;
        this.ivDropdown = ivDropdown;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.tvSearchNote = tvSearchNote;
        this.llShowAgentCase = llShowAgentCase;
        this.llAgent = llAgent;
        this.llAgentInfo = llAgentInfo;
        this.etPhone = etPhone;
        this.tvAgentCaseResult = tvAgentCaseResult;
        this.tvAgentCaseEmptyData = tvAgentCaseEmptyData;
        this.rvAgentCase = rvAgentCase;
        this.llCaseAdd = llCaseAdd;
        this.ibAddAll = ibAddAll;
        this.tvCaseEmptyData = tvCaseEmptyData;
        this.rvCase = rvCase;
        this.llCaseList = llCaseList;
        this.tvCaseNo = tvCaseNo;
        this.tvOrgName = tvOrgName;
        this.tvPunishObjName = tvPunishObjName;
        this.tvCaseReasonName = tvCaseReasonName;
        this.tvPunishResult = tvPunishResult;
        this.tvNoticeDate = tvNoticeDate;
        this.tvCaseNote = tvCaseNote;
        this.tvNotice = tvNotice;
        this.tvDecision = tvDecision;
        this.tvUnpaid = tvUnpaid;
        this.tvBackground = tvBackground;
        this.etCaseEffectiveDays = etCaseEffectiveDays;
        this.ibCaseAdd = ibCaseAdd;
        this.tvAgentApplication = tvAgentApplication;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
     * container to become layout parameters for.
     */
    public static ActivityAgentApplicationNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only decides whether the root is added to parent; the binding is built the
     * same way either way.
     */
    public static ActivityAgentApplicationNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards makes the layout's own root the return
        // value, whereas LayoutInflater returns the parent when asked to attach. Passing parent
        // still turns the root's layout_ attributes into layout parameters for that parent.
        View rootView = inflater.inflate(R.layout.activity_agent_application_new, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after the root is attached, so if a view is missing, the root is already
        // inside parent when the exception is thrown.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityAgentApplicationNewBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // A null result at any step breaks out of this block past the return and into the throw.
        // Reaching the return means all thirty-three views were found.
        missingId: {
            id = R.id.ll_search;
            // findChildViewById searches only below rootView and casts to the declared type. A
            // view of the wrong class under this id throws ClassCastException instead of reaching
            // the missing-view path.
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.tv_search_type;
            TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchType == null) {
                break missingId;
            }
            id = R.id.iv_dropdown;
            ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropdown == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.tv_search_note;
            TextView tvSearchNote = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchNote == null) {
                break missingId;
            }
            id = R.id.ll_show_agent_case;
            LinearLayout llShowAgentCase = ViewBindings.findChildViewById(rootView, id);
            if (llShowAgentCase == null) {
                break missingId;
            }
            id = R.id.ll_agent;
            LinearLayout llAgent = ViewBindings.findChildViewById(rootView, id);
            if (llAgent == null) {
                break missingId;
            }
            id = R.id.ll_agent_info;
            LinearLayout llAgentInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAgentInfo == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.tv_agent_case_result;
            TextView tvAgentCaseResult = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentCaseResult == null) {
                break missingId;
            }
            id = R.id.tv_agent_case_empty_data;
            TextView tvAgentCaseEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentCaseEmptyData == null) {
                break missingId;
            }
            id = R.id.rv_agent_case;
            // The cast to the androidx RecyclerView requires the view under rv_agent_case to be
            // that class or a subclass.
            RecyclerView rvAgentCase = ViewBindings.findChildViewById(rootView, id);
            if (rvAgentCase == null) {
                break missingId;
            }
            id = R.id.ll_case_add;
            LinearLayout llCaseAdd = ViewBindings.findChildViewById(rootView, id);
            if (llCaseAdd == null) {
                break missingId;
            }
            id = R.id.ib_add_all;
            Button ibAddAll = ViewBindings.findChildViewById(rootView, id);
            if (ibAddAll == null) {
                break missingId;
            }
            id = R.id.tv_case_empty_data;
            // tv_case_empty_data and rv_case are also looked up by ActivityAgentSubmissionBinding.
            // R ids are shared across layouts, and each binding searches only its own tree, so the
            // two never pick up each other's views.
            TextView tvCaseEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseEmptyData == null) {
                break missingId;
            }
            id = R.id.rv_case;
            RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
            if (rvCase == null) {
                break missingId;
            }
            id = R.id.ll_case_list;
            LinearLayout llCaseList = ViewBindings.findChildViewById(rootView, id);
            if (llCaseList == null) {
                break missingId;
            }
            id = R.id.tv_case_no;
            TextView tvCaseNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseNo == null) {
                break missingId;
            }
            id = R.id.tv_org_name;
            TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgName == null) {
                break missingId;
            }
            id = R.id.tv_punish_obj_name;
            TextView tvPunishObjName = ViewBindings.findChildViewById(rootView, id);
            if (tvPunishObjName == null) {
                break missingId;
            }
            id = R.id.tv_case_reason_name;
            TextView tvCaseReasonName = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseReasonName == null) {
                break missingId;
            }
            id = R.id.tv_punish_result;
            TextView tvPunishResult = ViewBindings.findChildViewById(rootView, id);
            if (tvPunishResult == null) {
                break missingId;
            }
            id = R.id.tv_notice_date;
            TextView tvNoticeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeDate == null) {
                break missingId;
            }
            id = R.id.tv_case_note;
            TextView tvCaseNote = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseNote == null) {
                break missingId;
            }
            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }
            id = R.id.tv_decision;
            TextView tvDecision = ViewBindings.findChildViewById(rootView, id);
            if (tvDecision == null) {
                break missingId;
            }
            id = R.id.tv_unpaid;
            TextView tvUnpaid = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaid == null) {
                break missingId;
            }
            id = R.id.tv_background;
            TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvBackground == null) {
                break missingId;
            }
            id = R.id.et_case_effective_days;
            // Typed as EditText, so the view under et_case_effective_days must be an EditText or a
            // subclass.
            EditText etCaseEffectiveDays = ViewBindings.findChildViewById(rootView, id);
            if (etCaseEffectiveDays == null) {
                break missingId;
            }
            id = R.id.ib_case_add;
            Button ibCaseAdd = ViewBindings.findChildViewById(rootView, id);
            if (ibCaseAdd == null) {
                break missingId;
            }
            id = R.id.tv_agent_application;
            TextView tvAgentApplication = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentApplication == null) {
                break missingId;
            }
            // The root is cast last, so if the layout's top element is not a LinearLayout, this
            // throws ClassCastException even though every child was found.
            return new ActivityAgentApplicationNewBinding((LinearLayout) rootView, llSearch, tvSearchType, ivDropdown, etSearch, ivClear, ivSearch, tvSearchNote, llShowAgentCase, llAgent, llAgentInfo, etPhone, tvAgentCaseResult, tvAgentCaseEmptyData, rvAgentCase, llCaseAdd, ibAddAll, tvCaseEmptyData, rvCase, llCaseList, tvCaseNo, tvOrgName, tvPunishObjName, tvCaseReasonName, tvPunishResult, tvNoticeDate, tvCaseNote, tvNotice, tvDecision, tvUnpaid, tvBackground, etCaseEffectiveDays, ibCaseAdd, tvAgentApplication);
        }
        // getResourceName returns the full package:type/entry name. For example, if iv_clear is
        // missing, the message ends in id/iv_clear.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
