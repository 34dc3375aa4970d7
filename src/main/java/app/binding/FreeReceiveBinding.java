/*
 * Wraps the views of the free_receive layout: a notice text, a company label, the input fields for
 * company, phone, fixed place, place and work start and end times, and a save button. inflate
 * creates the layout, optionally attaches it to a parent and hands it to bind. bind resolves each
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned instance always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of free_receive, the form creating or editing a free-receive report.
 */
public final class FreeReceiveBinding {
    /**
     * The LinearLayout that tops the inflated layout; bind obtains it by casting the root view,
     * not by an id lookup.
     */
    public final LinearLayout root;
    public final TextView tvCreateNotice;
    public final TextView tvCompany;
    /**
     * The EditText fields hold the user's input; reading and validating their text is left to the
     * code using this binding.
     */
    public final EditText etCompany;
    public final EditText etPhone;
    public final EditText etFixedPlace;
    public final EditText etPlace;
    public final EditText etWorkTimeStart;
    public final EditText etWorkTimeEnd;
    public final Button btnSave;

    /**
     * Plain holder: the references are kept as passed, and only bind guarantees they are non-null.
     */
    public FreeReceiveBinding(LinearLayout root, TextView tvCreateNotice, TextView tvCompany, EditText etCompany, EditText etPhone, EditText etFixedPlace, EditText etPlace, EditText etWorkTimeStart, EditText etWorkTimeEnd, Button btnSave) {
        this.root = root;
        this.tvCreateNotice = tvCreateNotice;
        this.tvCompany = tvCompany;
        this.etCompany = etCompany;
        this.etPhone = etPhone;
        this.etFixedPlace = etFixedPlace;
        this.etPlace = etPlace;
        this.etWorkTimeStart = etWorkTimeStart;
        this.etWorkTimeEnd = etWorkTimeEnd;
        this.btnSave = btnSave;
    }

    /**
     * Equivalent to inflating with no parent and no attach, which leaves the root detached and
     * without parent-derived layout params.
     */
    public static FreeReceiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FreeReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only supplies layout params; the optional
        // attach follows as a separate step.
        View rootView = inflater.inflate(R.layout.free_receive, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Each lookup runs in order from the notice text to the save button, and binding stops at the
     * first view that is absent.
     */
    public static FreeReceiveBinding bind(View rootView) {
        int id;
        id = R.id.tv_create_notice;
        TextView tvCreateNotice = ViewBindings.findChildViewById(rootView, id);
        if (tvCreateNotice == null) {
            // The message joins the fixed prefix with the full resource name of the missing id,
            // for example one ending in id/tv_create_notice.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_company;
        TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
        if (tvCompany == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_company;
        EditText etCompany = ViewBindings.findChildViewById(rootView, id);
        if (etCompany == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_phone;
        EditText etPhone = ViewBindings.findChildViewById(rootView, id);
        if (etPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_fixed_place;
        EditText etFixedPlace = ViewBindings.findChildViewById(rootView, id);
        if (etFixedPlace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_place;
        EditText etPlace = ViewBindings.findChildViewById(rootView, id);
        if (etPlace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_work_time_start;
        EditText etWorkTimeStart = ViewBindings.findChildViewById(rootView, id);
        if (etWorkTimeStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_work_time_end;
        EditText etWorkTimeEnd = ViewBindings.findChildViewById(rootView, id);
        if (etWorkTimeEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_save;
        Button btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after all nine lookups succeed; a root that is not a LinearLayout fails
        // here with a ClassCastException.
        return new FreeReceiveBinding((LinearLayout) rootView, tvCreateNotice, tvCompany, etCompany, etPhone, etFixedPlace, etPlace, etWorkTimeStart, etWorkTimeEnd, btnSave);
    }
}
