/*
 * Binds 16 child views of fragment_danger_base_info, thirteen TextViews and three Buttons, into
 * final fields read by the screen code. Both inflate overloads funnel into bind. bind checks each
 * id in turn and throws at the first missing view rather than collecting all of them, so the
 * constructor runs only with a full set of references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_danger_base_info, the base information of a dangerous-goods work.
 */
public final class FragmentDangerBaseInfoBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
     */
    public final LinearLayout root;
    public final TextView codeValue;
    public final TextView shipNameValue;
    /**
     * workShip, startTime and finishTime are separate views from workShipValue, startTimeValue and
     * finishTimeValue, each found under its own id and each required.
     */
    public final TextView workShip;
    public final TextView workShipValue;
    public final TextView typeValue;
    public final TextView workPlaceValue;
    public final TextView planStartTimeValue;
    public final TextView planEndTimeValue;
    public final TextView statusValue;
    public final TextView startTime;
    public final TextView startTimeValue;
    public final TextView finishTime;
    public final TextView finishTimeValue;
    /**
     * These button fields are named differently from their ids: createButton comes from
     * btn_create, cancelButton from btn_cancel and finishButton from btn_finish.
     */
    public final Button createButton;
    public final Button cancelButton;
    public final Button finishButton;

    /**
     * Takes the references as given, with no checks; only bind guarantees they are non-null, and a
     * swapped pair of same-typed arguments would still compile.
     */
    public FragmentDangerBaseInfoBinding(LinearLayout root, TextView codeValue, TextView shipNameValue, TextView workShip, TextView workShipValue, TextView typeValue, TextView workPlaceValue, TextView planStartTimeValue, TextView planEndTimeValue, TextView statusValue, TextView startTime, TextView startTimeValue, TextView finishTime, TextView finishTimeValue, Button createButton, Button cancelButton, Button finishButton) {
        this.root = root;
        this.codeValue = codeValue;
        this.shipNameValue = shipNameValue;
        this.workShip = workShip;
        this.workShipValue = workShipValue;
        this.typeValue = typeValue;
        this.workPlaceValue = workPlaceValue;
        this.planStartTimeValue = planStartTimeValue;
        this.planEndTimeValue = planEndTimeValue;
        this.statusValue = statusValue;
        this.startTime = startTime;
        this.startTimeValue = startTimeValue;
        this.finishTime = finishTime;
        this.finishTimeValue = finishTimeValue;
        this.createButton = createButton;
        this.cancelButton = cancelButton;
        this.finishButton = finishButton;
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the root's layout_*
     * attributes are not applied against any container.
     */
    public static FragmentDangerBaseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with false gives the root layout params that parent accepts while
     * leaving the attaching to addView. If attachToParent is true and parent is null, addView
     * throws NullPointerException.
     */
    public static FragmentDangerBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_danger_base_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static FragmentDangerBaseInfoBinding bind(View rootView) {
        // id is reassigned before each lookup and used by the throw just below it, so each message
        // names the id that was just tried.
        int id;
        // Lookups run in field order; the first that returns null throws, and the views after it
        // are never searched.
        id = R.id.code_value;
        TextView codeValue = ViewBindings.findChildViewById(rootView, id);
        if (codeValue == null) {
            // getResourceName turns the int id into the "package:id/code_value" form, so the
            // message shows the layout's id name, not a number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ship_name_value;
        TextView shipNameValue = ViewBindings.findChildViewById(rootView, id);
        if (shipNameValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.work_ship;
        TextView workShip = ViewBindings.findChildViewById(rootView, id);
        if (workShip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.work_ship_value;
        TextView workShipValue = ViewBindings.findChildViewById(rootView, id);
        if (workShipValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.type_value;
        TextView typeValue = ViewBindings.findChildViewById(rootView, id);
        if (typeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.work_place_value;
        TextView workPlaceValue = ViewBindings.findChildViewById(rootView, id);
        if (workPlaceValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.plan_start_time_value;
        TextView planStartTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (planStartTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.plan_end_time_value;
        TextView planEndTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (planEndTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.status_value;
        TextView statusValue = ViewBindings.findChildViewById(rootView, id);
        if (statusValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.start_time;
        TextView startTime = ViewBindings.findChildViewById(rootView, id);
        if (startTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.start_time_value;
        TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (startTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.finish_time;
        TextView finishTime = ViewBindings.findChildViewById(rootView, id);
        if (finishTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.finish_time_value;
        TextView finishTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (finishTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // From here the ids use a btn_ prefix that the field names do not, so the layout must
        // declare btn_create, btn_cancel and btn_finish under exactly these names.
        id = R.id.btn_create;
        Button createButton = ViewBindings.findChildViewById(rootView, id);
        if (createButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_cancel;
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_finish;
        Button finishButton = ViewBindings.findChildViewById(rootView, id);
        if (finishButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all 16 lookups succeed; the arguments follow the constructor order.
        return new FragmentDangerBaseInfoBinding((LinearLayout) rootView, codeValue, shipNameValue, workShip, workShipValue, typeValue, workPlaceValue, planStartTimeValue, planEndTimeValue, statusValue, startTime, startTimeValue, finishTime, finishTimeValue, createButton, cancelButton, finishButton);
    }
}
