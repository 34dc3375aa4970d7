/*
 * Inflates the activity_crew_shift_confirmation layout and holds its five notice checkboxes and
 * the confirm button as final fields. bind finds the six views in order and builds the object only
 * when all of them are present; the inflate overloads feed their view tree into it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_crew_shift_confirmation.
 */
public final class ActivityCrewShiftConfirmationBinding {
    public final LinearLayout root;
    /**
     * bind looks up cbNotice1 through cbNotice5 in numeric order, then btnConfirm; nothing here
     * reads or changes their checked state.
     */
    public final CheckBox cbNotice1;
    public final CheckBox cbNotice2;
    public final CheckBox cbNotice3;
    public final CheckBox cbNotice4;
    public final CheckBox cbNotice5;
    public final Button btnConfirm;

    /**
     * Public, so direct construction skips bind's null checks.
     */
    public ActivityCrewShiftConfirmationBinding(LinearLayout root, CheckBox cbNotice1, CheckBox cbNotice2, CheckBox cbNotice3, CheckBox cbNotice4, CheckBox cbNotice5, Button btnConfirm) {
        this.root = root;
        this.cbNotice1 = cbNotice1;
        this.cbNotice2 = cbNotice2;
        this.cbNotice3 = cbNotice3;
        this.cbNotice4 = cbNotice4;
        this.cbNotice5 = cbNotice5;
        this.btnConfirm = btnConfirm;
    }

    public static ActivityCrewShiftConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCrewShiftConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lends layout params; addView does the attaching and needs a
        // non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.activity_crew_shift_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityCrewShiftConfirmationBinding bind(View rootView) {
        // Outside the labeled block so the id of the failed lookup survives the break.
        int id;
        missingId: {
            // Example: with cb_notice1 through cb_notice3 found and cb_notice4 missing, id is
            // R.id.cb_notice4 at the break, and that name appears in the message.
            id = R.id.cb_notice1;
            CheckBox cbNotice1 = ViewBindings.findChildViewById(rootView, id);
            if (cbNotice1 == null) {
                break missingId;
            }
            id = R.id.cb_notice2;
            CheckBox cbNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (cbNotice2 == null) {
                break missingId;
            }
            id = R.id.cb_notice3;
            CheckBox cbNotice3 = ViewBindings.findChildViewById(rootView, id);
            if (cbNotice3 == null) {
                break missingId;
            }
            id = R.id.cb_notice4;
            CheckBox cbNotice4 = ViewBindings.findChildViewById(rootView, id);
            if (cbNotice4 == null) {
                break missingId;
            }
            id = R.id.cb_notice5;
            CheckBox cbNotice5 = ViewBindings.findChildViewById(rootView, id);
            if (cbNotice5 == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ActivityCrewShiftConfirmationBinding((LinearLayout) rootView, cbNotice1, cbNotice2, cbNotice3, cbNotice4, cbNotice5, btnConfirm);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
