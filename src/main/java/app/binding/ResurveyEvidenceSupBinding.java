/*
 * Binds resurvey_evidence_sup: a LinearLayout root holding two Buttons, a ConstraintLayout, a
 * LinearLayout, a RecyclerView and six TextViews. inflate creates the tree and calls bind. bind
 * checks the eleven ids alphabetically inside a labelled block, and it either returns the finished
 * binding or breaks out to a single throw that names the failing id. The private constructor keeps
 * bind as the only source of instances.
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
 * Holds the views of resurvey_evidence_sup: the supplementary files and the reason they were asked for.
 */
public final class ResurveyEvidenceSupBinding {
    /**
     * root is the inflated top element. llReviewInfo is a different LinearLayout found below it,
     * so the two never refer to the same view.
     */
    public final LinearLayout root;
    public final Button btnPreviousPage;
    public final Button btnSave;
    /**
     * clName needs the ConstraintLayout class from the androidx constraintlayout library, and the
     * view with id cl_name must be that class or a subclass.
     */
    public final ConstraintLayout clName;
    public final LinearLayout llReviewInfo;
    public final RecyclerView rvFile;
    public final TextView tvHideFile;
    /**
     * tv_hide_file, tv_show_file, tv_hide_reason and tv_show_reason are four separate required
     * views. None of them stands in for another.
     */
    public final TextView tvHideReason;
    public final TextView tvReason;
    public final TextView tvShowFile;
    public final TextView tvShowReason;
    public final TextView tvTitle;

    /**
     * This constructor is private and is reached only from bind after all eleven views are found.
     */
    private ResurveyEvidenceSupBinding(LinearLayout root, Button btnPreviousPage, Button btnSave, ConstraintLayout clName, LinearLayout llReviewInfo, RecyclerView rvFile, TextView tvHideFile, TextView tvHideReason, TextView tvReason, TextView tvShowFile, TextView tvShowReason, TextView tvTitle) {
        this.root = root;
        this.btnPreviousPage = btnPreviousPage;
        this.btnSave = btnSave;
        this.clName = clName;
        this.llReviewInfo = llReviewInfo;
        this.rvFile = rvFile;
        this.tvHideFile = tvHideFile;
        this.tvHideReason = tvHideReason;
        this.tvReason = tvReason;
        this.tvShowFile = tvShowFile;
        this.tvShowReason = tvShowReason;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent, so no layout params are derived for the root and nothing is
     * attached.
     */
    public static ResurveyEvidenceSupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResurveyEvidenceSupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's LinearLayout root comes back for bind to cast.
        View rootView = inflater.inflate(R.layout.resurvey_evidence_sup, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static ResurveyEvidenceSupBinding bind(View rootView) {
        // id outlives the labelled block, so the throw can read the id whose lookup failed.
        int id;
        // Any break skips the return, which leaves the code after this block reachable only on a
        // failed lookup.
        missingId: {
            id = R.id.btn_previous_page;
            Button btnPreviousPage = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousPage == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.cl_name;
            // The target type is inferred from the assignment, so a cl_name view that is not a
            // ConstraintLayout throws ClassCastException, not NullPointerException.
            ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
            if (clName == null) {
                break missingId;
            }
            id = R.id.ll_review_info;
            LinearLayout llReviewInfo = ViewBindings.findChildViewById(rootView, id);
            if (llReviewInfo == null) {
                break missingId;
            }
            id = R.id.rv_file;
            RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
            if (rvFile == null) {
                break missingId;
            }
            id = R.id.tv_hide_file;
            TextView tvHideFile = ViewBindings.findChildViewById(rootView, id);
            if (tvHideFile == null) {
                break missingId;
            }
            // The check order is alphabetical. If tv_hide_reason and tv_title are both absent,
            // tv_hide_reason is reported.
            id = R.id.tv_hide_reason;
            TextView tvHideReason = ViewBindings.findChildViewById(rootView, id);
            if (tvHideReason == null) {
                break missingId;
            }
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }
            id = R.id.tv_show_file;
            TextView tvShowFile = ViewBindings.findChildViewById(rootView, id);
            if (tvShowFile == null) {
                break missingId;
            }
            id = R.id.tv_show_reason;
            TextView tvShowReason = ViewBindings.findChildViewById(rootView, id);
            if (tvShowReason == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Six TextViews are passed consecutively, so the argument order must follow the
            // constructor's parameters exactly.
            return new ResurveyEvidenceSupBinding((LinearLayout) rootView, btnPreviousPage, btnSave, clName, llReviewInfo, rvFile, tvHideFile, tvHideReason, tvReason, tvShowFile, tvShowReason, tvTitle);
        }
        // On a tree missing only rv_file, the message reads "Missing required view with ID:
        // <package>:id/rv_file".
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
