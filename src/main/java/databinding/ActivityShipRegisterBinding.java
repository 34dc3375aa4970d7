/*
 * Inflates activity_ship_register and binds nine required children, seven EditTexts and two
 * Buttons, into an immutable holder. Both inflate overloads go through bind, which can also wrap a
 * root inflated elsewhere. bind looks the ids up in field order and throws at once for the first
 * one it cannot find, so a holder is returned only when all nine are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_ship_register, the ship registration form of the anti-pollution module.
 */
public final class ActivityShipRegisterBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
     */
    public final LinearLayout root;
    public final EditText etUserName;
    public final EditText etPhone;
    public final EditText etVerificationCode;
    public final Button btnCode;
    public final EditText etName;
    public final EditText etId;
    public final EditText etMmsi;
    public final EditText etNewShip;
    public final Button btnSave;

    /**
     * Stores its arguments unchecked; only bind guarantees that every field is non-null.
     */
    public ActivityShipRegisterBinding(LinearLayout root, EditText etUserName, EditText etPhone, EditText etVerificationCode, Button btnCode, EditText etName, EditText etId, EditText etMmsi, EditText etNewShip, Button btnSave) {
        this.root = root;
        this.etUserName = etUserName;
        this.etPhone = etPhone;
        this.etVerificationCode = etVerificationCode;
        this.btnCode = btnCode;
        this.etName = etName;
        this.etId = etId;
        this.etMmsi = etMmsi;
        this.etNewShip = etNewShip;
        this.btnSave = btnSave;
    }

    /**
     * Uses no parent, so the root is neither attached nor given layout parameters from a
     * container.
     */
    public static ActivityShipRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done after inflation through addView, so bind always gets the layout root
     * rather than the parent; attachToParent true with a null parent throws NullPointerException
     * at addView.
     */
    public static ActivityShipRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_ship_register, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ActivityShipRegisterBinding bind(View rootView) {
        // Reassigned before each lookup and read in that lookup's throw, so the message matches
        // the id that failed; keep each assignment paired with its check when reordering.
        int id;
        id = R.id.et_user_name;
        // findChildViewById searches below rootView and returns a generic type; a view with this
        // id that is not an EditText throws ClassCastException here.
        EditText etUserName = ViewBindings.findChildViewById(rootView, id);
        if (etUserName == null) {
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
        id = R.id.btn_code;
        Button btnCode = ViewBindings.findChildViewById(rootView, id);
        if (btnCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_name;
        EditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_id;
        EditText etId = ViewBindings.findChildViewById(rootView, id);
        if (etId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_mmsi;
        EditText etMmsi = ViewBindings.findChildViewById(rootView, id);
        if (etMmsi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_new_ship;
        EditText etNewShip = ViewBindings.findChildViewById(rootView, id);
        if (etNewShip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_save;
        Button btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Seven EditTexts share one type, so swapping, for example, etName and etId in this call
        // would compile yet bind each to the other's view; keep the constructor's parameter order.
        return new ActivityShipRegisterBinding((LinearLayout) rootView, etUserName, etPhone, etVerificationCode, btnCode, etName, etId, etMmsi, etNewShip, btnSave);
    }
}
