/*
 * Wraps the inflated company registration layout in one object whose final fields are its root
 * LinearLayout and twelve child views: the edit fields, three TextViews and the save button.
 * Callers read the form through these fields instead of repeating view lookups. inflate builds the
 * layout and hands it to bind, and bind can also be called alone on a tree that already exists.
 * bind resolves each id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so any binding bind returns holds only non-null views.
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
 * Holds the views of anti_company_register, the company user registration form.
 */
public final class AntiCompanyRegisterBinding {
    /**
     * Not looked up by id: this is the view passed to bind, cast to LinearLayout, so the layout's
     * root element must be a LinearLayout.
     */
    public final LinearLayout root;
    public final EditText etUserName;
    public final EditText etPhone;
    public final EditText etVerificationCode;
    public final EditText etCompany;
    public final EditText etBindType;
    /**
     * tvShipName, tvMmsi and tvCar are TextViews bound beside EditTexts with the same stem. The
     * binding keeps both views of each pair, so callers can reach the text view and the input view
     * separately.
     */
    public final TextView tvShipName;
    public final EditText etShipName;
    public final TextView tvMmsi;
    public final EditText etMmsi;
    public final TextView tvCar;
    public final EditText etCar;
    public final Button btnSave;

    /**
     * Stores the given views as they are, with no null or type checks. Many parameters share the
     * type EditText, so a swapped argument still compiles; bind is the caller that passes them in
     * the right order.
     */
    public AntiCompanyRegisterBinding(LinearLayout root, EditText etUserName, EditText etPhone, EditText etVerificationCode, EditText etCompany, EditText etBindType, TextView tvShipName, EditText etShipName, TextView tvMmsi, EditText etMmsi, TextView tvCar, EditText etCar, Button btnSave) {
        this.root = root;
        this.etUserName = etUserName;
        this.etPhone = etPhone;
        this.etVerificationCode = etVerificationCode;
        this.etCompany = etCompany;
        this.etBindType = etBindType;
        this.tvShipName = tvShipName;
        this.etShipName = etShipName;
        this.tvMmsi = tvMmsi;
        this.etMmsi = etMmsi;
        this.tvCar = tvCar;
        this.etCar = etCar;
        this.btnSave = btnSave;
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes get no parent to produce
     * layout params until the view is added to one.
     */
    public static AntiCompanyRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AntiCompanyRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and inflate
        // returns the layout's own root. Passing true would make inflate return parent instead,
        // and the cast in bind would then apply to the wrong view.
        View rootView = inflater.inflate(R.layout.anti_company_register, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up twelve children by id in constructor order and stops at the first one that is
     * missing. ViewBindings.findChildViewById searches the descendants of rootView, not rootView
     * itself.
     */
    public static AntiCompanyRegisterBinding bind(View rootView) {
        int id;
        id = R.id.et_user_name;
        EditText etUserName = ViewBindings.findChildViewById(rootView, id);
        if (etUserName == null) {
            // getResourceName turns the numeric id into its full resource name. For example, a
            // layout without et_user_name fails here, and no later id is checked.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_phone;
        EditText etPhone = ViewBindings.findChildViewById(rootView, id);
        if (etPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_verification_code;
        EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
        if (etVerificationCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_company;
        EditText etCompany = ViewBindings.findChildViewById(rootView, id);
        if (etCompany == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_bind_type;
        EditText etBindType = ViewBindings.findChildViewById(rootView, id);
        if (etBindType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_ship_name;
        TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
        if (tvShipName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_ship_name;
        EditText etShipName = ViewBindings.findChildViewById(rootView, id);
        if (etShipName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_mmsi;
        TextView tvMmsi = ViewBindings.findChildViewById(rootView, id);
        if (tvMmsi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_mmsi;
        EditText etMmsi = ViewBindings.findChildViewById(rootView, id);
        if (etMmsi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_car;
        TextView tvCar = ViewBindings.findChildViewById(rootView, id);
        if (tvCar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_car;
        EditText etCar = ViewBindings.findChildViewById(rootView, id);
        if (etCar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_save;
        Button btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs only after every lookup has succeeded, so a missing child is reported
        // before a root of the wrong type, which fails with a ClassCastException.
        return new AntiCompanyRegisterBinding((LinearLayout) rootView, etUserName, etPhone, etVerificationCode, etCompany, etBindType, tvShipName, etShipName, tvMmsi, etMmsi, tvCar, etCar, btnSave);
    }
}
