/*
 * Wraps the inflated fragment_foreign_vessel_base_info layout so that callers reach its seventeen
 * text fields through typed final fields instead of repeated lookups. The inflate methods build
 * the view tree and pass it to bind. Callers that already have a tree can call bind on it
 * directly. bind finds each field by its ID in field order and fails on the first one that is
 * absent. It calls the constructor only after every lookup succeeds. The object holds no state
 * beyond these references, so it stays valid as long as the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_foreign_vessel_base_info, the base information of a foreign vessel report.
 */
public final class FragmentForeignVesselBaseInfoBinding {
    /**
     * This is the same view object that bind received, cast to ScrollView.
     */
    public final ScrollView root;
    public final EditText etShipName;
    public final EditText etCallsign;
    public final EditText etImo;
    public final EditText etMmsi;
    public final EditText etLastPort;
    public final EditText etNextPort;
    /**
     * Ready date and ready time are two separate fields, and so are leave date and leave time
     * below; this class never combines them into one value.
     */
    public final EditText etReadyDate;
    public final EditText etReadyTime;
    public final EditText etLeaveDate;
    public final EditText etLeaveTime;
    /**
     * Latitude and longitude are kept as raw text fields; nothing in this class parses,
     * range-checks or converts them.
     */
    public final EditText etRawLat;
    public final EditText etRawLon;
    public final EditText etSatellitePhone;
    public final EditText etShipEmail;
    public final EditText etDeclareUnit;
    public final EditText etDeclareMan;
    public final EditText etSign;

    /**
     * Stores the references and checks none of them for null. Code that calls it directly instead
     * of through bind must pass a complete set in exactly this parameter order, because every
     * argument after root is an EditText and a swapped pair would still compile.
     */
    public FragmentForeignVesselBaseInfoBinding(ScrollView root, EditText etShipName, EditText etCallsign, EditText etImo, EditText etMmsi, EditText etLastPort, EditText etNextPort, EditText etReadyDate, EditText etReadyTime, EditText etLeaveDate, EditText etLeaveTime, EditText etRawLat, EditText etRawLon, EditText etSatellitePhone, EditText etShipEmail, EditText etDeclareUnit, EditText etDeclareMan, EditText etSign) {
        this.root = root;
        this.etShipName = etShipName;
        this.etCallsign = etCallsign;
        this.etImo = etImo;
        this.etMmsi = etMmsi;
        this.etLastPort = etLastPort;
        this.etNextPort = etNextPort;
        this.etReadyDate = etReadyDate;
        this.etReadyTime = etReadyTime;
        this.etLeaveDate = etLeaveDate;
        this.etLeaveTime = etLeaveTime;
        this.etRawLat = etRawLat;
        this.etRawLon = etRawLon;
        this.etSatellitePhone = etSatellitePhone;
        this.etShipEmail = etShipEmail;
        this.etDeclareUnit = etDeclareUnit;
        this.etDeclareMan = etDeclareMan;
        this.etSign = etSign;
    }

    /**
     * Inflates with no parent, so the layout parameters on the XML root are not resolved against
     * any container, and the view is not attached anywhere.
     */
    public static FragmentForeignVesselBaseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot as false even when attachToParent is true, so during inflation parent
     * only supplies layout parameters, and the explicit addView does the attaching. When
     * attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    public static FragmentForeignVesselBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_foreign_vessel_base_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after the view is attached. If a required child is missing, the exception
        // is thrown while the view is already inside parent.
        return bind(rootView);
    }

    /**
     * Example: if et_ship_name is found but et_callsign is not, the NullPointerException names
     * et_callsign, and none of the fifteen later lookups run. Because the check order follows
     * field order, the reported ID is always the first absent one in that order.
     */
    public static FragmentForeignVesselBaseInfoBinding bind(View rootView) {
        // Reassigned before each lookup so that the failure message can turn the current ID into
        // its resource name.
        int id;
        id = R.id.et_ship_name;
        // The result is cast implicitly to EditText, so a view of another type under this ID
        // throws ClassCastException on this line instead of reaching the null check.
        EditText etShipName = ViewBindings.findChildViewById(rootView, id);
        if (etShipName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_callsign;
        EditText etCallsign = ViewBindings.findChildViewById(rootView, id);
        if (etCallsign == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_imo;
        EditText etImo = ViewBindings.findChildViewById(rootView, id);
        if (etImo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_mmsi;
        EditText etMmsi = ViewBindings.findChildViewById(rootView, id);
        if (etMmsi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_last_port;
        EditText etLastPort = ViewBindings.findChildViewById(rootView, id);
        if (etLastPort == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_next_port;
        EditText etNextPort = ViewBindings.findChildViewById(rootView, id);
        if (etNextPort == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_ready_date;
        EditText etReadyDate = ViewBindings.findChildViewById(rootView, id);
        if (etReadyDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_ready_time;
        EditText etReadyTime = ViewBindings.findChildViewById(rootView, id);
        if (etReadyTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_leave_date;
        EditText etLeaveDate = ViewBindings.findChildViewById(rootView, id);
        if (etLeaveDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_leave_time;
        EditText etLeaveTime = ViewBindings.findChildViewById(rootView, id);
        if (etLeaveTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_raw_lat;
        EditText etRawLat = ViewBindings.findChildViewById(rootView, id);
        if (etRawLat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_raw_lon;
        EditText etRawLon = ViewBindings.findChildViewById(rootView, id);
        if (etRawLon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_satellite_phone;
        EditText etSatellitePhone = ViewBindings.findChildViewById(rootView, id);
        if (etSatellitePhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_ship_email;
        EditText etShipEmail = ViewBindings.findChildViewById(rootView, id);
        if (etShipEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_declare_unit;
        EditText etDeclareUnit = ViewBindings.findChildViewById(rootView, id);
        if (etDeclareUnit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_declare_man;
        EditText etDeclareMan = ViewBindings.findChildViewById(rootView, id);
        if (etDeclareMan == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_sign;
        EditText etSign = ViewBindings.findChildViewById(rootView, id);
        if (etSign == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast runs only after all seventeen child lookups have passed; a root that is
        // not a ScrollView then throws ClassCastException.
        return new FragmentForeignVesselBaseInfoBinding((ScrollView) rootView, etShipName, etCallsign, etImo, etMmsi, etLastPort, etNextPort, etReadyDate, etReadyTime, etLeaveDate, etLeaveTime, etRawLat, etRawLon, etSatellitePhone, etShipEmail, etDeclareUnit, etDeclareMan, etSign);
    }
}
