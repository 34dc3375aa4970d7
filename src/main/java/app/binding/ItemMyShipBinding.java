package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_my_ship, one ship card: names, ids, the bind/unbind label and the
 * optional facts, each as a label and a value that are hidden together.
 */
public final class ItemMyShipBinding {
    public final LinearLayout rootView;
    public final TextView shipNameCn;
    public final TextView bindStatus;
    public final TextView shipNameEnValue;
    public final TextView shipIdValue;
    public final TextView imoLabel;
    public final TextView imoValue;
    public final TextView regportNameLabel;
    public final TextView regportNameValue;
    public final TextView shipTypeLabel;
    public final TextView shipTypeValue;
    public final TextView shipGrosstonLabel;
    public final TextView shipGrosstonValue;
    public final TextView shipNettonLabel;
    public final TextView shipNettonValue;
    public final TextView enginePowerLabel;
    public final TextView enginePowerValue;
    public final TextView mortgageFlagLabel;
    public final TextView mortgageFlagValue;
    public final TextView bareboatFlagLabel;
    public final TextView bareboatFlagValue;

    public ItemMyShipBinding(
            LinearLayout rootView,
            TextView shipNameCn,
            TextView bindStatus,
            TextView shipNameEnValue,
            TextView shipIdValue,
            TextView imoLabel,
            TextView imoValue,
            TextView regportNameLabel,
            TextView regportNameValue,
            TextView shipTypeLabel,
            TextView shipTypeValue,
            TextView shipGrosstonLabel,
            TextView shipGrosstonValue,
            TextView shipNettonLabel,
            TextView shipNettonValue,
            TextView enginePowerLabel,
            TextView enginePowerValue,
            TextView mortgageFlagLabel,
            TextView mortgageFlagValue,
            TextView bareboatFlagLabel,
            TextView bareboatFlagValue
    ) {
        this.rootView = rootView;
        this.shipNameCn = shipNameCn;
        this.bindStatus = bindStatus;
        this.shipNameEnValue = shipNameEnValue;
        this.shipIdValue = shipIdValue;
        this.imoLabel = imoLabel;
        this.imoValue = imoValue;
        this.regportNameLabel = regportNameLabel;
        this.regportNameValue = regportNameValue;
        this.shipTypeLabel = shipTypeLabel;
        this.shipTypeValue = shipTypeValue;
        this.shipGrosstonLabel = shipGrosstonLabel;
        this.shipGrosstonValue = shipGrosstonValue;
        this.shipNettonLabel = shipNettonLabel;
        this.shipNettonValue = shipNettonValue;
        this.enginePowerLabel = enginePowerLabel;
        this.enginePowerValue = enginePowerValue;
        this.mortgageFlagLabel = mortgageFlagLabel;
        this.mortgageFlagValue = mortgageFlagValue;
        this.bareboatFlagLabel = bareboatFlagLabel;
        this.bareboatFlagValue = bareboatFlagValue;
    }

    /**
     * The view is added by hand after inflating, so the root returned is always the inflated
     * layout. parent must be non-null when attaching.
     */
    public static ItemMyShipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_my_ship, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ItemMyShipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ship_name_cn;
            TextView shipNameCn = ViewBindings.findChildViewById(rootView, id);
            if (shipNameCn == null) {
                break missingId;
            }
            id = R.id.bind_status;
            TextView bindStatus = ViewBindings.findChildViewById(rootView, id);
            if (bindStatus == null) {
                break missingId;
            }
            id = R.id.ship_name_en_value;
            TextView shipNameEnValue = ViewBindings.findChildViewById(rootView, id);
            if (shipNameEnValue == null) {
                break missingId;
            }
            id = R.id.ship_id_value;
            TextView shipIdValue = ViewBindings.findChildViewById(rootView, id);
            if (shipIdValue == null) {
                break missingId;
            }
            id = R.id.imo_label;
            TextView imoLabel = ViewBindings.findChildViewById(rootView, id);
            if (imoLabel == null) {
                break missingId;
            }
            id = R.id.imo_value;
            TextView imoValue = ViewBindings.findChildViewById(rootView, id);
            if (imoValue == null) {
                break missingId;
            }
            id = R.id.regport_name_label;
            TextView regportNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (regportNameLabel == null) {
                break missingId;
            }
            id = R.id.regport_name_value;
            TextView regportNameValue = ViewBindings.findChildViewById(rootView, id);
            if (regportNameValue == null) {
                break missingId;
            }
            id = R.id.ship_type_label;
            TextView shipTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (shipTypeLabel == null) {
                break missingId;
            }
            id = R.id.ship_type_value;
            TextView shipTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (shipTypeValue == null) {
                break missingId;
            }
            id = R.id.ship_grosston_label;
            TextView shipGrosstonLabel = ViewBindings.findChildViewById(rootView, id);
            if (shipGrosstonLabel == null) {
                break missingId;
            }
            id = R.id.ship_grosston_value;
            TextView shipGrosstonValue = ViewBindings.findChildViewById(rootView, id);
            if (shipGrosstonValue == null) {
                break missingId;
            }
            id = R.id.ship_netton_label;
            TextView shipNettonLabel = ViewBindings.findChildViewById(rootView, id);
            if (shipNettonLabel == null) {
                break missingId;
            }
            id = R.id.ship_netton_value;
            TextView shipNettonValue = ViewBindings.findChildViewById(rootView, id);
            if (shipNettonValue == null) {
                break missingId;
            }
            id = R.id.engine_power_label;
            TextView enginePowerLabel = ViewBindings.findChildViewById(rootView, id);
            if (enginePowerLabel == null) {
                break missingId;
            }
            id = R.id.engine_power_value;
            TextView enginePowerValue = ViewBindings.findChildViewById(rootView, id);
            if (enginePowerValue == null) {
                break missingId;
            }
            id = R.id.mortgage_flag_label;
            TextView mortgageFlagLabel = ViewBindings.findChildViewById(rootView, id);
            if (mortgageFlagLabel == null) {
                break missingId;
            }
            id = R.id.mortgage_flag_value;
            TextView mortgageFlagValue = ViewBindings.findChildViewById(rootView, id);
            if (mortgageFlagValue == null) {
                break missingId;
            }
            id = R.id.bareboat_flag_label;
            TextView bareboatFlagLabel = ViewBindings.findChildViewById(rootView, id);
            if (bareboatFlagLabel == null) {
                break missingId;
            }
            id = R.id.bareboat_flag_value;
            TextView bareboatFlagValue = ViewBindings.findChildViewById(rootView, id);
            if (bareboatFlagValue == null) {
                break missingId;
            }
            return new ItemMyShipBinding((LinearLayout) rootView, shipNameCn, bindStatus,
                    shipNameEnValue, shipIdValue, imoLabel, imoValue, regportNameLabel,
                    regportNameValue, shipTypeLabel, shipTypeValue, shipGrosstonLabel,
                    shipGrosstonValue, shipNettonLabel, shipNettonValue, enginePowerLabel,
                    enginePowerValue, mortgageFlagLabel, mortgageFlagValue, bareboatFlagLabel,
                    bareboatFlagValue);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
