/*
 * Gives typed, final references to the root and the eleven child views of
 * activity_bind_other_ship. inflate builds the tree with no parent and passes it to the private
 * bind. bind looks up each id once, in a fixed order, and returns the binding or throws on the
 * first missing id. getRoot hands the tree back for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_bind_other_ship: ship name and MMSI, the phone and code rows shown
 * once a phone number is picked, and the buttons of the location and SMS flows. etPhone is
 * declared as EditText so that its text reads as the platform Editable.
 */
public final class ActivityBindOtherShipBinding {
    /**
     * Holds the inflated root itself, cast in bind, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final EditText etShipName;
    public final EditText etMmsi;
    /**
     * This is the androidx ConstraintLayout, so the views under cl_phone and cl_phone_vc must be
     * that class or a subclass.
     */
    public final ConstraintLayout clPhone;
    public final TextView tvPhone;
    public final EditText etPhone;
    public final ConstraintLayout clPhoneVc;
    public final EditText etPhoneVc;
    public final Button btnSendMsg;
    public final Button btnPhone;
    public final Button btnBindLocation;
    public final Button btnBindMsg;

    /**
     * Parameters follow the field order. A new view needs a field, a parameter here and a lookup
     * in bind, all in matching positions.
     */
    public ActivityBindOtherShipBinding(
            LinearLayout rootView,
            EditText etShipName,
            EditText etMmsi,
            ConstraintLayout clPhone,
            TextView tvPhone,
            EditText etPhone,
            ConstraintLayout clPhoneVc,
            EditText etPhoneVc,
            Button btnSendMsg,
            Button btnPhone,
            Button btnBindLocation,
            Button btnBindMsg
    ) {
        this.rootView = rootView;
        this.etShipName = etShipName;
        this.etMmsi = etMmsi;
        this.clPhone = clPhone;
        this.tvPhone = tvPhone;
        this.etPhone = etPhone;
        this.clPhoneVc = clPhoneVc;
        this.etPhoneVc = etPhoneVc;
        this.btnSendMsg = btnSendMsg;
        this.btnPhone = btnPhone;
        this.btnBindLocation = btnBindLocation;
        this.btnBindMsg = btnBindMsg;
    }

    /**
     * Inflates activity_bind_other_ship without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ActivityBindOtherShipBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_bind_other_ship, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ActivityBindOtherShipBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Any null lookup breaks out past the return and into the throw below. The return is
        // reached only when all eleven views were found.
        missingId: {
            id = R.id.et_ship_name;
            // findChildViewById searches the root's descendants, not the root itself, and casts to
            // the declared type. A view of another class under this id throws ClassCastException
            // here.
            EditText etShipName = ViewBindings.findChildViewById(rootView, id);
            if (etShipName == null) {
                break missingId;
            }
            id = R.id.et_mmsi;
            EditText etMmsi = ViewBindings.findChildViewById(rootView, id);
            if (etMmsi == null) {
                break missingId;
            }
            id = R.id.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.et_phone;
            // The cast requires an EditText or a subclass under et_phone.
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.cl_phone_vc;
            ConstraintLayout clPhoneVc = ViewBindings.findChildViewById(rootView, id);
            if (clPhoneVc == null) {
                break missingId;
            }
            id = R.id.et_phone_vc;
            EditText etPhoneVc = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneVc == null) {
                break missingId;
            }
            id = R.id.btn_send_msg;
            Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMsg == null) {
                break missingId;
            }
            id = R.id.btn_phone;
            Button btnPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }
            id = R.id.btn_bind_location;
            Button btnBindLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnBindLocation == null) {
                break missingId;
            }
            id = R.id.btn_bind_msg;
            Button btnBindMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnBindMsg == null) {
                break missingId;
            }
            // The root is cast last, so a top element that is not a LinearLayout throws
            // ClassCastException even after every child was found.
            return new ActivityBindOtherShipBinding((LinearLayout) rootView, etShipName, etMmsi,
                    clPhone, tvPhone, etPhone, clPhoneVc, etPhoneVc, btnSendMsg, btnPhone,
                    btnBindLocation, btnBindMsg);
        }
        // getResourceName gives the full package:type/entry name. For example, if btn_bind_msg is
        // missing, the message ends in id/btn_bind_msg.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the same LinearLayout that rootView holds.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
