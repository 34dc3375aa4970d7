/*
 * Inflates activity_illegal_fine and binds eighteen required children, mostly TextViews plus two
 * ImageViews and two LinearLayouts, into an immutable holder. Both inflate overloads delegate to
 * bind, which can also wrap a root inflated by other means. bind checks the ids one by one in
 * field order. It either returns a complete holder or throws for the first id it cannot find, and
 * it touches no view's content or visibility.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_illegal_fine: case facts and result, the fine, payment state and links to the notice and decision.
 */
public final class ActivityIllegalFineBinding {
    /**
     * Typed as LinearLayout because bind casts the inflated root to it; a layout with another top
     * element fails with ClassCastException.
     */
    public final LinearLayout root;
    public final TextView tvCaseNo;
    public final TextView tvName;
    public final TextView tvFact;
    public final ImageView ivFactMore;
    public final TextView tvResult;
    public final ImageView ivResultMore;
    public final LinearLayout llFineInfo;
    public final TextView tvPunishAmount;
    public final TextView tvPunishDate;
    public final TextView tvHoldTip;
    public final TextView tvOverdueNote;
    public final TextView tvPay;
    public final TextView tvUnpay;
    public final LinearLayout llPay;
    public final TextView tvOnlinePay;
    public final TextView tvVoucher;
    public final TextView tvIllegalNote;
    public final TextView tvIllegalDecision;

    /**
     * Accepts any value, nulls included, without checks; only instances created through bind are
     * known to have all eighteen views present.
     */
    public ActivityIllegalFineBinding(LinearLayout root, TextView tvCaseNo, TextView tvName, TextView tvFact, ImageView ivFactMore, TextView tvResult, ImageView ivResultMore, LinearLayout llFineInfo, TextView tvPunishAmount, TextView tvPunishDate, TextView tvHoldTip, TextView tvOverdueNote, TextView tvPay, TextView tvUnpay, LinearLayout llPay, TextView tvOnlinePay, TextView tvVoucher, TextView tvIllegalNote, TextView tvIllegalDecision) {
        this.root = root;
        this.tvCaseNo = tvCaseNo;
        this.tvName = tvName;
        this.tvFact = tvFact;
        this.ivFactMore = ivFactMore;
        this.tvResult = tvResult;
        this.ivResultMore = ivResultMore;
        this.llFineInfo = llFineInfo;
        this.tvPunishAmount = tvPunishAmount;
        this.tvPunishDate = tvPunishDate;
        this.tvHoldTip = tvHoldTip;
        this.tvOverdueNote = tvOverdueNote;
        this.tvPay = tvPay;
        this.tvUnpay = tvUnpay;
        this.llPay = llPay;
        this.tvOnlinePay = tvOnlinePay;
        this.tvVoucher = tvVoucher;
        this.tvIllegalNote = tvIllegalNote;
        this.tvIllegalDecision = tvIllegalDecision;
    }

    /**
     * Uses no parent, so the root is not attached and its layout attributes are not resolved
     * against any container.
     */
    public static ActivityIllegalFineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation; adding it is done by
     * hand so that bind gets the layout root and not the parent, and attachToParent true with a
     * null parent throws NullPointerException at addView.
     */
    public static ActivityIllegalFineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_illegal_fine, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityIllegalFineBinding bind(View rootView) {
        // Holds the id of the lookup in progress; the throw after the block reads it to name the
        // view that was not found.
        int id;
        // A break leaves this block and skips the return. For example, if tv_case_no through
        // tv_overdue_note are found but tv_pay is absent, the search stops there, tv_unpay and
        // later ids are never searched, and only tv_pay is reported.
        missingId: {
            id = R.id.tv_case_no;
            // findChildViewById searches the views below rootView, so ids nested inside containers
            // such as ll_fine_info or ll_pay are found from the root as well.
            TextView tvCaseNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseNo == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_fact;
            TextView tvFact = ViewBindings.findChildViewById(rootView, id);
            if (tvFact == null) {
                break missingId;
            }
            id = R.id.iv_fact_more;
            // The generic result is cast on assignment, so a view with this id that is not an
            // ImageView throws ClassCastException here rather than counting as missing.
            ImageView ivFactMore = ViewBindings.findChildViewById(rootView, id);
            if (ivFactMore == null) {
                break missingId;
            }
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.iv_result_more;
            ImageView ivResultMore = ViewBindings.findChildViewById(rootView, id);
            if (ivResultMore == null) {
                break missingId;
            }
            id = R.id.ll_fine_info;
            LinearLayout llFineInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFineInfo == null) {
                break missingId;
            }
            id = R.id.tv_punish_amount;
            TextView tvPunishAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPunishAmount == null) {
                break missingId;
            }
            id = R.id.tv_punish_date;
            TextView tvPunishDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPunishDate == null) {
                break missingId;
            }
            id = R.id.tv_hold_tip;
            TextView tvHoldTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldTip == null) {
                break missingId;
            }
            id = R.id.tv_overdue_note;
            TextView tvOverdueNote = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdueNote == null) {
                break missingId;
            }
            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }
            id = R.id.tv_unpay;
            TextView tvUnpay = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpay == null) {
                break missingId;
            }
            id = R.id.ll_pay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }
            id = R.id.tv_online_pay;
            TextView tvOnlinePay = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlinePay == null) {
                break missingId;
            }
            id = R.id.tv_voucher;
            TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucher == null) {
                break missingId;
            }
            id = R.id.tv_illegal_note;
            TextView tvIllegalNote = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegalNote == null) {
                break missingId;
            }
            id = R.id.tv_illegal_decision;
            TextView tvIllegalDecision = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegalDecision == null) {
                break missingId;
            }
            // Thirteen TextViews and two ImageViews share types, so arguments of the same type
            // swapped here would compile and silently bind the wrong view; keep the order of the
            // constructor's parameters.
            return new ActivityIllegalFineBinding((LinearLayout) rootView, tvCaseNo, tvName, tvFact, ivFactMore, tvResult, ivResultMore, llFineInfo, tvPunishAmount, tvPunishDate, tvHoldTip, tvOverdueNote, tvPay, tvUnpay, llPay, tvOnlinePay, tvVoucher, tvIllegalNote, tvIllegalDecision);
        }
        // Reached only by a break; getResourceName throws Resources.NotFoundException instead if
        // the id is unknown to the resources.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
