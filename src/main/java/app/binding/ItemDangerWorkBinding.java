/*
 * Binds item_danger_work, a list row, to final fields: name, apply state, job type and job place
 * TextViews, a label and value pair for the consigned ship, and a detail Button. Either inflate
 * overload creates the row and passes its root to bind. bind looks up all seven views in
 * declaration order and throws a NullPointerException naming the first that is absent, so a partly
 * bound row is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_danger_work, one dangerous-goods work in a list.
 */
public final class ItemDangerWorkBinding {
    public final LinearLayout root;
    public final TextView nameCn;
    public final TextView applyState;
    public final TextView hasJobType;
    public final TextView jobPlace;
    public final TextView consignedShipLabel;
    public final TextView consignedShipValue;
    public final Button detailButton;

    public ItemDangerWorkBinding(LinearLayout root, TextView nameCn, TextView applyState, TextView hasJobType, TextView jobPlace, TextView consignedShipLabel, TextView consignedShipValue, Button detailButton) {
        this.root = root;
        this.nameCn = nameCn;
        this.applyState = applyState;
        this.hasJobType = hasJobType;
        this.jobPlace = jobPlace;
        this.consignedShipLabel = consignedShipLabel;
        this.consignedShipValue = consignedShipValue;
        this.detailButton = detailButton;
    }

    public static ItemDangerWorkBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, giving a detached row with no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ItemDangerWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the row as the returned root; a non-null parent still lets the inflater
        // build LayoutParams for it.
        View rootView = inflater.inflate(R.layout.item_danger_work, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if asked to attach with a null parent.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view is required, and a lookup that returns null throws straight away instead of
     * breaking out of a labelled block.
     */
    public static ItemDangerWorkBinding bind(View rootView) {
        int id;
        // If name_cn is missing, the message ends in its resource name and apply_state is never
        // looked up.
        id = R.id.name_cn;
        TextView nameCn = ViewBindings.findChildViewById(rootView, id);
        if (nameCn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.apply_state;
        TextView applyState = ViewBindings.findChildViewById(rootView, id);
        if (applyState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.has_job_type;
        TextView hasJobType = ViewBindings.findChildViewById(rootView, id);
        if (hasJobType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.job_place;
        TextView jobPlace = ViewBindings.findChildViewById(rootView, id);
        if (jobPlace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.consigned_ship_label;
        TextView consignedShipLabel = ViewBindings.findChildViewById(rootView, id);
        if (consignedShipLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.consigned_ship_value;
        TextView consignedShipValue = ViewBindings.findChildViewById(rootView, id);
        if (consignedShipValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.detail_button;
        // detail_button must resolve to a Button; another view type throws ClassCastException at
        // this assignment.
        Button detailButton = ViewBindings.findChildViewById(rootView, id);
        if (detailButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after all seven lookups succeed; the root must be a LinearLayout.
        return new ItemDangerWorkBinding((LinearLayout) rootView, nameCn, applyState, hasJobType, jobPlace, consignedShipLabel, consignedShipValue, detailButton);
    }
}
