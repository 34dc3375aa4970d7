/*
 * Binds ship_base_info: a ScrollView root with 24 required TextViews, three of them labels and 21
 * of them values. The only public entry point is the three-argument inflate, which inflates the
 * tree and calls the private bind. bind checks each id in field order inside a labelled block and
 * returns a complete binding when all are found. Any miss breaks out to a throw that names the id
 * being checked. getRoot exposes the root, which here is stored in a field named rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of ship_base_info, the basic facts of a ship; the labels that the fragment hides
 * with their values are kept too.
 */
public final class ShipBaseInfoBinding {
    /**
     * The root is kept under the name rootView, and getRoot returns it. bind's cast means the
     * layout's top element must be a ScrollView.
     */
    public final ScrollView rootView;
    public final TextView shipNameCnValue;
    public final TextView shipNameEnValue;
    public final TextView shipRegNoValue;
    public final TextView shipIdValue;
    public final TextView imoValue;
    /**
     * mmsiLabel, routeLabel and builtDateLabel are the only label views bound. Every other
     * TextView field holds a value view.
     */
    public final TextView mmsiLabel;
    public final TextView mmsiValue;
    public final TextView regportValue;
    public final TextView routeLabel;
    public final TextView routeValue;
    public final TextView shipTypeValue;
    public final TextView builtDateLabel;
    public final TextView builtDateValue;
    public final TextView builtAddrCnValue;
    /**
     * innerValue is bound from inner_value like any other value view, with no special handling.
     */
    public final TextView innerValue;
    public final TextView shipLengthValue;
    public final TextView shipBreadthValue;
    public final TextView shipDepthValue;
    public final TextView shipGrosstonValue;
    public final TextView shipNettonValue;
    public final TextView shipEnginePowerValue;
    public final TextView mortgageFlagValue;
    public final TextView bareboatFlagValue;
    public final TextView bareboatValue;

    /**
     * The constructor is public and unchecked. It is the one way to build an instance that does
     * not go through bind's lookups, so nulls can enter only here.
     */
    public ShipBaseInfoBinding(
            ScrollView rootView,
            TextView shipNameCnValue,
            TextView shipNameEnValue,
            TextView shipRegNoValue,
            TextView shipIdValue,
            TextView imoValue,
            TextView mmsiLabel,
            TextView mmsiValue,
            TextView regportValue,
            TextView routeLabel,
            TextView routeValue,
            TextView shipTypeValue,
            TextView builtDateLabel,
            TextView builtDateValue,
            TextView builtAddrCnValue,
            TextView innerValue,
            TextView shipLengthValue,
            TextView shipBreadthValue,
            TextView shipDepthValue,
            TextView shipGrosstonValue,
            TextView shipNettonValue,
            TextView shipEnginePowerValue,
            TextView mortgageFlagValue,
            TextView bareboatFlagValue,
            TextView bareboatValue
    ) {
        this.rootView = rootView;
        this.shipNameCnValue = shipNameCnValue;
        this.shipNameEnValue = shipNameEnValue;
        this.shipRegNoValue = shipRegNoValue;
        this.shipIdValue = shipIdValue;
        this.imoValue = imoValue;
        this.mmsiLabel = mmsiLabel;
        this.mmsiValue = mmsiValue;
        this.regportValue = regportValue;
        this.routeLabel = routeLabel;
        this.routeValue = routeValue;
        this.shipTypeValue = shipTypeValue;
        this.builtDateLabel = builtDateLabel;
        this.builtDateValue = builtDateValue;
        this.builtAddrCnValue = builtAddrCnValue;
        this.innerValue = innerValue;
        this.shipLengthValue = shipLengthValue;
        this.shipBreadthValue = shipBreadthValue;
        this.shipDepthValue = shipDepthValue;
        this.shipGrosstonValue = shipGrosstonValue;
        this.shipNettonValue = shipNettonValue;
        this.shipEnginePowerValue = shipEnginePowerValue;
        this.mortgageFlagValue = mortgageFlagValue;
        this.bareboatFlagValue = bareboatFlagValue;
        this.bareboatValue = bareboatValue;
    }

    /**
     * No one-argument overload exists, so callers must pass parent and attachToParent explicitly.
     * Since bind is private, this is the only way this class produces a checked instance.
     */
    public static ShipBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the ScrollView root, not parent. With a
        // non-null parent, the inflater still uses it to build the root's layout params.
        View rootView = inflater.inflate(R.layout.ship_base_info, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException before
            // bind runs.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ShipBaseInfoBinding bind(View rootView) {
        // id is declared outside the label so that the throw after the block sees the id of the
        // failed lookup.
        int id;
        // Each break exits this block past the return, so the lines after it run only when a
        // lookup came back null.
        missingId: {
            id = R.id.ship_name_cn_value;
            // findChildViewById searches below rootView. The class named in the assignment is
            // assumed, and a mismatch surfaces as ClassCastException.
            TextView shipNameCnValue = ViewBindings.findChildViewById(rootView, id);
            if (shipNameCnValue == null) {
                break missingId;
            }
            id = R.id.ship_name_en_value;
            TextView shipNameEnValue = ViewBindings.findChildViewById(rootView, id);
            if (shipNameEnValue == null) {
                break missingId;
            }
            // Lookups follow field order, not alphabetical order. With both ship_reg_no_value and
            // bareboat_value missing, ship_reg_no_value is reported and later ids are never
            // searched.
            id = R.id.ship_reg_no_value;
            TextView shipRegNoValue = ViewBindings.findChildViewById(rootView, id);
            if (shipRegNoValue == null) {
                break missingId;
            }
            id = R.id.ship_id_value;
            TextView shipIdValue = ViewBindings.findChildViewById(rootView, id);
            if (shipIdValue == null) {
                break missingId;
            }
            id = R.id.imo_value;
            TextView imoValue = ViewBindings.findChildViewById(rootView, id);
            if (imoValue == null) {
                break missingId;
            }
            // Label lookups are required just like value lookups. A layout without mmsi_label
            // fails here even if mmsi_value exists.
            id = R.id.mmsi_label;
            TextView mmsiLabel = ViewBindings.findChildViewById(rootView, id);
            if (mmsiLabel == null) {
                break missingId;
            }
            id = R.id.mmsi_value;
            TextView mmsiValue = ViewBindings.findChildViewById(rootView, id);
            if (mmsiValue == null) {
                break missingId;
            }
            id = R.id.regport_value;
            TextView regportValue = ViewBindings.findChildViewById(rootView, id);
            if (regportValue == null) {
                break missingId;
            }
            // route_label and route_value are separate views, and each one is checked on its own.
            id = R.id.route_label;
            TextView routeLabel = ViewBindings.findChildViewById(rootView, id);
            if (routeLabel == null) {
                break missingId;
            }
            id = R.id.route_value;
            TextView routeValue = ViewBindings.findChildViewById(rootView, id);
            if (routeValue == null) {
                break missingId;
            }
            id = R.id.ship_type_value;
            TextView shipTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (shipTypeValue == null) {
                break missingId;
            }
            // The built_date label is checked before its value, so when both are missing the
            // label's id is the one reported.
            id = R.id.built_date_label;
            TextView builtDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (builtDateLabel == null) {
                break missingId;
            }
            id = R.id.built_date_value;
            TextView builtDateValue = ViewBindings.findChildViewById(rootView, id);
            if (builtDateValue == null) {
                break missingId;
            }
            id = R.id.built_addr_cn_value;
            TextView builtAddrCnValue = ViewBindings.findChildViewById(rootView, id);
            if (builtAddrCnValue == null) {
                break missingId;
            }
            id = R.id.inner_value;
            TextView innerValue = ViewBindings.findChildViewById(rootView, id);
            if (innerValue == null) {
                break missingId;
            }
            id = R.id.ship_length_value;
            TextView shipLengthValue = ViewBindings.findChildViewById(rootView, id);
            if (shipLengthValue == null) {
                break missingId;
            }
            id = R.id.ship_breadth_value;
            TextView shipBreadthValue = ViewBindings.findChildViewById(rootView, id);
            if (shipBreadthValue == null) {
                break missingId;
            }
            id = R.id.ship_depth_value;
            TextView shipDepthValue = ViewBindings.findChildViewById(rootView, id);
            if (shipDepthValue == null) {
                break missingId;
            }
            // ship_grosston_value and ship_netton_value are distinct ids bound to distinct fields.
            id = R.id.ship_grosston_value;
            TextView shipGrosstonValue = ViewBindings.findChildViewById(rootView, id);
            if (shipGrosstonValue == null) {
                break missingId;
            }
            id = R.id.ship_netton_value;
            TextView shipNettonValue = ViewBindings.findChildViewById(rootView, id);
            if (shipNettonValue == null) {
                break missingId;
            }
            id = R.id.ship_engine_power_value;
            TextView shipEnginePowerValue = ViewBindings.findChildViewById(rootView, id);
            if (shipEnginePowerValue == null) {
                break missingId;
            }
            id = R.id.mortgage_flag_value;
            TextView mortgageFlagValue = ViewBindings.findChildViewById(rootView, id);
            if (mortgageFlagValue == null) {
                break missingId;
            }
            id = R.id.bareboat_flag_value;
            TextView bareboatFlagValue = ViewBindings.findChildViewById(rootView, id);
            if (bareboatFlagValue == null) {
                break missingId;
            }
            // bareboat_value is the 24th and last lookup. Reaching the return means every field
            // will be non-null.
            id = R.id.bareboat_value;
            TextView bareboatValue = ViewBindings.findChildViewById(rootView, id);
            if (bareboatValue == null) {
                break missingId;
            }
            // All 24 arguments are TextViews, so the compiler cannot catch an argument out of
            // place. Their order must match the constructor's parameters one for one.
            return new ShipBaseInfoBinding((ScrollView) rootView, shipNameCnValue, shipNameEnValue,
                    shipRegNoValue, shipIdValue, imoValue, mmsiLabel, mmsiValue, regportValue,
                    routeLabel, routeValue, shipTypeValue, builtDateLabel, builtDateValue,
                    builtAddrCnValue, innerValue, shipLengthValue, shipBreadthValue, shipDepthValue,
                    shipGrosstonValue, shipNettonValue, shipEnginePowerValue, mortgageFlagValue,
                    bareboatFlagValue, bareboatValue);
        }
        // This line is reached only via break. For example, a layout lacking only built_date_value
        // gives "Missing required view with ID: <package>:id/built_date_value".
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the same ScrollView as the public rootView field.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
