/*
 * Inflates update_dialog with no parent, then finds eight required children (four buttons, a
 * ProgressBar and three TextViews) in a fixed order. It returns them with the root in public final
 * fields. There is no bind or getRoot, so besides the constructor, inflate is the only way to get
 * an instance, and callers reach the root through the root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of update_dialog: the version texts, the download progress and the four buttons.
 */
public final class UpdateDialogBinding {
    /**
     * The inflated root cast to LinearLayout. A layout whose top view is another type makes
     * inflate throw ClassCastException after all lookups succeed.
     */
    public final LinearLayout root;
    public final Button btnBackgroundUpdate;
    public final Button btnCancel;
    public final Button btnIgnore;
    public final Button btnUpdate;
    /**
     * findChildViewById is generic, so assigning its result to a ProgressBar inserts a cast. The
     * view at npb_progress must be a ProgressBar or a subclass, or inflate throws
     * ClassCastException.
     */
    public final ProgressBar npbProgress;
    public final TextView tvTitle;
    public final TextView tvUpdateInfo;
    public final TextView tvUpdateTitle;

    public UpdateDialogBinding(LinearLayout root, Button btnBackgroundUpdate, Button btnCancel, Button btnIgnore,
            Button btnUpdate, ProgressBar npbProgress, TextView tvTitle, TextView tvUpdateInfo, TextView tvUpdateTitle) {
        this.root = root;
        this.btnBackgroundUpdate = btnBackgroundUpdate;
        this.btnCancel = btnCancel;
        this.btnIgnore = btnIgnore;
        this.btnUpdate = btnUpdate;
        this.npbProgress = npbProgress;
        this.tvTitle = tvTitle;
        this.tvUpdateInfo = tvUpdateInfo;
        this.tvUpdateTitle = tvUpdateTitle;
    }

    /**
     * Inflates update_dialog without a parent; the dialog sets the root as its content.
     */
    public static UpdateDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams from a parent, and
        // false keeps the new view unattached.
        View rootView = inflater.inflate(R.layout.update_dialog, null, false);
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing, the earliest in the
            // sequence is the one reported. For example, with both btn_cancel and tv_title absent,
            // the message names btn_cancel.
            id = R.id.btn_background_update;
            Button btnBackgroundUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnBackgroundUpdate == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_ignore;
            Button btnIgnore = ViewBindings.findChildViewById(rootView, id);
            if (btnIgnore == null) {
                break missingId;
            }
            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.npb_progress;
            ProgressBar npbProgress = ViewBindings.findChildViewById(rootView, id);
            if (npbProgress == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_update_info;
            TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateInfo == null) {
                break missingId;
            }
            id = R.id.tv_update_title;
            TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTitle == null) {
                break missingId;
            }
            // Reached only after all eight lookups found a view. The constructor stores them as
            // given with no further checks.
            return new UpdateDialogBinding((LinearLayout) rootView, btnBackgroundUpdate, btnCancel, btnIgnore,
                    btnUpdate, npbProgress, tvTitle, tvUpdateInfo, tvUpdateTitle);
        }
        // id still holds the failed lookup, so the message names the first missing view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
