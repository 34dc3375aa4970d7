/*
 * Binds the fragment_resurvey_evidence layout, a NestedScrollView root holding previous, next and
 * save buttons, a review info row, an image RecyclerView and several TextViews. inflate inflates
 * the layout against an optional parent, adds it to that parent when asked, and then walks
 * fourteen nested null checks over the required children. The binding is built only when every
 * lookup succeeds; the first missing child stops the walk, and its id is named in a
 * NullPointerException. The cl_name and ll_bottom views must exist but are not held in fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentResurveyEvidenceBinding {
    /**
     * The fragment_resurvey_evidence root; callers read it directly because this class has no
     * getRoot.
     */
    public final NestedScrollView rootView;
    public final Button nextPageButton;
    public final Button previousPageButton;
    public final Button saveButton;
    public final LinearLayout reviewInfoLayout;
    public final RecyclerView imageList;
    public final TextView hideFileText;
    public final TextView hideReasonText;
    public final TextView sampleText;
    public final TextView showFileText;
    public final TextView showReasonText;
    public final TextView tipText;
    public final TextView titleText;

    /**
     * Parameters are named after the layout ids and stored under descriptive field names, e.g.
     * btnNextPage into nextPageButton and rvImage into imageList.
     */
    public FragmentResurveyEvidenceBinding(
            NestedScrollView fragmentResurveyEvidence,
            Button btnNextPage,
            Button btnPreviousPage,
            Button btnSave,
            ConstraintLayout clName,
            LinearLayout llBottom,
            LinearLayout llReviewInfo,
            RecyclerView rvImage,
            TextView tvHideFile,
            TextView tvHideReason,
            TextView tvSample,
            TextView tvShowFile,
            TextView tvShowReason,
            TextView tvTip,
            TextView tvTitle
    ) {
        this.rootView = fragmentResurveyEvidence;
        this.nextPageButton = btnNextPage;
        this.previousPageButton = btnPreviousPage;
        this.saveButton = btnSave;
        this.reviewInfoLayout = llReviewInfo;
        this.imageList = rvImage;
        this.hideFileText = tvHideFile;
        this.hideReasonText = tvHideReason;
        this.sampleText = tvSample;
        this.showFileText = tvShowFile;
        this.showReasonText = tvShowReason;
        this.tipText = tvTip;
        this.titleText = tvTitle;
    }

    /**
     * This is the only factory here, and attachToParent true requires a non-null parent because
     * addView is called on it.
     */
    public static FragmentResurveyEvidenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent still supplies layout
        // params; attachment happens below only when requested.
        View view = inflater.inflate(R.layout.fragment_resurvey_evidence, parent, false);
        if (attachToParent) {
            // Attaching happens before the children are verified, so a missing child throws after
            // the view is already in parent.
            parent.addView(view);
        }
        // id is advanced before every lookup so that falling through to the final throw reports
        // the lookup that failed; for instance, if tv_tip is missing, the first twelve checks pass
        // and the message names tv_tip.
        int id = R.id.btn_next_page;
        Button btnNextPage = (Button) ViewBindings.findChildViewById(view, id);
        if (btnNextPage != null) {
            id = R.id.btn_previous_page;
            Button btnPreviousPage = (Button) ViewBindings.findChildViewById(view, id);
            if (btnPreviousPage != null) {
                id = R.id.btn_save;
                Button btnSave = (Button) ViewBindings.findChildViewById(view, id);
                if (btnSave != null) {
                    // cl_name is checked as a ConstraintLayout, so a different view type at that
                    // id fails the cast with ClassCastException rather than being reported as
                    // missing.
                    id = R.id.cl_name;
                    ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (clName != null) {
                        id = R.id.ll_bottom;
                        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llBottom != null) {
                            id = R.id.ll_review_info;
                            LinearLayout llReviewInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llReviewInfo != null) {
                                id = R.id.rv_image;
                                RecyclerView rvImage = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rvImage != null) {
                                    id = R.id.tv_hide_file;
                                    TextView tvHideFile = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvHideFile != null) {
                                        id = R.id.tv_hide_reason;
                                        TextView tvHideReason = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvHideReason != null) {
                                            id = R.id.tv_sample;
                                            TextView tvSample = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSample != null) {
                                                id = R.id.tv_show_file;
                                                TextView tvShowFile = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvShowFile != null) {
                                                    id = R.id.tv_show_reason;
                                                    TextView tvShowReason = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvShowReason != null) {
                                                        id = R.id.tv_tip;
                                                        TextView tvTip = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvTip != null) {
                                                            id = R.id.tv_title;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvTitle != null) {
                                                                // Reached only inside all fourteen checks; the root
                                                                // cast requires a NestedScrollView at the top of the
                                                                // layout.
                                                                return new FragmentResurveyEvidenceBinding(
                                                                        (NestedScrollView) view,
                                                                        btnNextPage,
                                                                        btnPreviousPage,
                                                                        btnSave,
                                                                        clName,
                                                                        llBottom,
                                                                        llReviewInfo,
                                                                        rvImage,
                                                                        tvHideFile,
                                                                        tvHideReason,
                                                                        tvSample,
                                                                        tvShowFile,
                                                                        tvShowReason,
                                                                        tvTip,
                                                                        tvTitle
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls out of the nesting to here with id naming it, and getResourceName
        // converts that id to its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
