/*
 * Binds one item_pollutant_disposal tree: a LinearLayout root, an inner LinearLayout and nine
 * TextViews. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * runs ten lookups in field order. It constructs the binding only when every lookup succeeds, and
 * each failure throws a NullPointerException naming the id it was checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_pollutant_disposal, one pollutant disposal in a list.
 */
public final class PollutantDisposalBinding {
    /**
     * root is the whole inflated item. layout is a separate LinearLayout found below it, so the
     * two are never the same object.
     */
    public final LinearLayout root;
    public final LinearLayout layout;
    public final TextView type;
    public final TextView statusValue;
    public final TextView companyValue;
    public final TextView shipValue;
    public final TextView consignedShipValue;
    public final TextView consignedStatusValue;
    public final TextView placeValue;
    /**
     * The finish_time and finish_time_value ids are bound to different TextViews, and either one
     * missing stops bind.
     */
    public final TextView finishTime;
    public final TextView finishTimeValue;

    /**
     * The public constructor does no checks. Nulls passed here bypass the guarantee that bind
     * gives about every field.
     */
    public PollutantDisposalBinding(LinearLayout root, LinearLayout layout, TextView type, TextView statusValue, TextView companyValue, TextView shipValue, TextView consignedShipValue, TextView consignedStatusValue, TextView placeValue, TextView finishTime, TextView finishTimeValue) {
        this.root = root;
        this.layout = layout;
        this.type = type;
        this.statusValue = statusValue;
        this.companyValue = companyValue;
        this.shipValue = shipValue;
        this.consignedShipValue = consignedShipValue;
        this.consignedStatusValue = consignedStatusValue;
        this.placeValue = placeValue;
        this.finishTime = finishTime;
        this.finishTimeValue = finishTimeValue;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static PollutantDisposalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PollutantDisposalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attachToRoot false, the inflater uses parent only to build
        // the root's layout params. The return value is the item root, not parent.
        View rootView = inflater.inflate(R.layout.item_pollutant_disposal, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before any
            // binding happens.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static PollutantDisposalBinding bind(View rootView) {
        // id is reassigned before each lookup, so the message built from it always names the view
        // that was just searched for.
        int id;
        id = R.id.layout;
        // findChildViewById looks only below rootView. The return type is inferred from the
        // assignment, so a view of the wrong class fails with ClassCastException, not with the
        // NullPointerException below.
        LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.type;
        TextView type = ViewBindings.findChildViewById(rootView, id);
        if (type == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.status_value;
        TextView statusValue = ViewBindings.findChildViewById(rootView, id);
        if (statusValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.company_value;
        TextView companyValue = ViewBindings.findChildViewById(rootView, id);
        if (companyValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Each check returns early, so with both ship_value and place_value missing, the message
        // names ship_value and place_value is never searched.
        id = R.id.ship_value;
        TextView shipValue = ViewBindings.findChildViewById(rootView, id);
        if (shipValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.consigned_ship_value;
        TextView consignedShipValue = ViewBindings.findChildViewById(rootView, id);
        if (consignedShipValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.consigned_status_value;
        TextView consignedStatusValue = ViewBindings.findChildViewById(rootView, id);
        if (consignedStatusValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.place_value;
        TextView placeValue = ViewBindings.findChildViewById(rootView, id);
        if (placeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.finish_time;
        TextView finishTime = ViewBindings.findChildViewById(rootView, id);
        if (finishTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A tree that has finish_time but lacks finish_time_value fails here, with
        // "<package>:id/finish_time_value" in the message.
        id = R.id.finish_time_value;
        TextView finishTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (finishTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The constructor takes eleven views, ten of them declared as TextView or LinearLayout.
        // Swapping two arguments of the same type would still compile and attach the wrong views
        // to fields.
        return new PollutantDisposalBinding((LinearLayout) rootView, layout, type, statusValue, companyValue, shipValue, consignedShipValue, consignedStatusValue, placeValue, finishTime, finishTimeValue);
    }
}
