/*
 * Wraps the views of the free_receive_item layout, which shows one free-receive report in a list.
 * Most of its views hold values, while name, reserveUserLabel and reserveInfoLabel are labels
 * bound next to them. inflate creates the row and hands it to bind. bind resolves every child by
 * id in a fixed order and fails fast with a NullPointerException naming the first missing id. A
 * binding is typically built once per row, and its fields are then filled from a report's data.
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
 * Holds the views of free_receive_item, one free-receive report in a list.
 */
public final class FreeReceiveItemBinding {
    /**
     * The row's top-level LinearLayout, obtained in bind by casting the view it is given.
     */
    public final LinearLayout root;
    /**
     * name is bound separately from nameValue, so the text before the value can be changed on its
     * own.
     */
    public final TextView name;
    public final TextView nameValue;
    public final TextView stateValue;
    public final TextView corpNameValue;
    public final TextView consignedCompanyNameValue;
    public final TextView fixedPlaceValue;
    public final TextView jobPlaceNameValue;
    public final TextView workTimeStartValue;
    public final TextView createTimeValue;
    /**
     * The reserve labels are bound as TextViews like their values, so a caller can change a label
     * as well as the value beside it.
     */
    public final TextView reserveUserLabel;
    public final TextView reserveUserValue;
    public final TextView reserveInfoLabel;
    public final TextView reserveInfoValue;

    /**
     * Keeps the given references unchanged; the constructor itself performs no checks.
     */
    public FreeReceiveItemBinding(LinearLayout root, TextView name, TextView nameValue, TextView stateValue, TextView corpNameValue, TextView consignedCompanyNameValue, TextView fixedPlaceValue, TextView jobPlaceNameValue, TextView workTimeStartValue, TextView createTimeValue, TextView reserveUserLabel, TextView reserveUserValue, TextView reserveInfoLabel, TextView reserveInfoValue) {
        this.root = root;
        this.name = name;
        this.nameValue = nameValue;
        this.stateValue = stateValue;
        this.corpNameValue = corpNameValue;
        this.consignedCompanyNameValue = consignedCompanyNameValue;
        this.fixedPlaceValue = fixedPlaceValue;
        this.jobPlaceNameValue = jobPlaceNameValue;
        this.workTimeStartValue = workTimeStartValue;
        this.createTimeValue = createTimeValue;
        this.reserveUserLabel = reserveUserLabel;
        this.reserveUserValue = reserveUserValue;
        this.reserveInfoLabel = reserveInfoLabel;
        this.reserveInfoValue = reserveInfoValue;
    }

    /**
     * No parent is used, so the row has no layout params from a list container; the three-argument
     * form with the container as parent supplies them.
     */
    public static FreeReceiveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FreeReceiveItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the row's layout params
        // from it without adding the row yet.
        View rootView = inflater.inflate(R.layout.free_receive_item, parent, false);
        // When true, parent must be non-null. A list container usually adds rows itself, so
        // callers normally pass false there.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Lookups run from name through reserveInfoValue, and the first absent view ends binding with
     * an exception.
     */
    public static FreeReceiveItemBinding bind(View rootView) {
        int id;
        // The id variable is shared across lookups, so the error path always refers to the id just
        // attempted.
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            // The message carries the resource name from getResourceName, for example one ending
            // in id/name, which identifies the missing view in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.name_value;
        TextView nameValue = ViewBindings.findChildViewById(rootView, id);
        if (nameValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.state_value;
        TextView stateValue = ViewBindings.findChildViewById(rootView, id);
        if (stateValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.corp_name_value;
        TextView corpNameValue = ViewBindings.findChildViewById(rootView, id);
        if (corpNameValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.consigned_company_name_value;
        TextView consignedCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
        if (consignedCompanyNameValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.fixed_place_value;
        TextView fixedPlaceValue = ViewBindings.findChildViewById(rootView, id);
        if (fixedPlaceValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.job_place_name_value;
        TextView jobPlaceNameValue = ViewBindings.findChildViewById(rootView, id);
        if (jobPlaceNameValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.work_time_start_value;
        TextView workTimeStartValue = ViewBindings.findChildViewById(rootView, id);
        if (workTimeStartValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.create_time_value;
        TextView createTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (createTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The label lookups sit between the other value lookups, so the order of failures follows
        // the layout's field order and not view type.
        id = R.id.reserve_user_label;
        TextView reserveUserLabel = ViewBindings.findChildViewById(rootView, id);
        if (reserveUserLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reserve_user_value;
        TextView reserveUserValue = ViewBindings.findChildViewById(rootView, id);
        if (reserveUserValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reserve_info_label;
        TextView reserveInfoLabel = ViewBindings.findChildViewById(rootView, id);
        if (reserveInfoLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reserve_info_value;
        TextView reserveInfoValue = ViewBindings.findChildViewById(rootView, id);
        if (reserveInfoValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all thirteen child views were found; a root that is not a LinearLayout
        // fails the cast with a ClassCastException.
        return new FreeReceiveItemBinding((LinearLayout) rootView, name, nameValue, stateValue, corpNameValue, consignedCompanyNameValue, fixedPlaceValue, jobPlaceNameValue, workTimeStartValue, createTimeValue, reserveUserLabel, reserveUserValue, reserveInfoLabel, reserveInfoValue);
    }
}
