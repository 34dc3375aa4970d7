/*
 * Wraps the inflated fragment_pollutant_consign_info screen, exposing its ship and state values,
 * the start and finish labels with their values, and the finish button. inflate creates the tree,
 * optionally under a parent, and bind resolves all seven children by id. The first child that
 * isn't found ends bind with a NullPointerException naming that view's resource. Callers then work
 * with the fields and the root, never with findViewById.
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
 * Holds the views of fragment_pollutant_consign_info, the consigning party's view of a pollutant transfer.
 */
public final class PollutantConsignInfoBinding {
    public final LinearLayout root;
    public final TextView shipValue;
    public final TextView stateValue;
    public final TextView startTime;
    public final TextView startTimeValue;
    public final TextView finishTime;
    public final TextView finishTimeValue;
    public final Button btnFinish;

    public PollutantConsignInfoBinding(LinearLayout root, TextView shipValue, TextView stateValue, TextView startTime, TextView startTimeValue, TextView finishTime, TextView finishTimeValue, Button btnFinish) {
        this.root = root;
        this.shipValue = shipValue;
        this.stateValue = stateValue;
        this.startTime = startTime;
        this.startTimeValue = startTimeValue;
        this.finishTime = finishTime;
        this.finishTimeValue = finishTimeValue;
        this.btnFinish = btnFinish;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. This suits a fragment or activity that sets the returned root as its content
     * itself.
     */
    public static PollutantConsignInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PollutantConsignInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true the view is added by the
        // explicit addView below. That call needs a non-null parent.
        View rootView = inflater.inflate(R.layout.fragment_pollutant_consign_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static PollutantConsignInfoBinding bind(View rootView) {
        // Each missing view throws on the spot instead of breaking out of a labelled block, but
        // the message format is the same. Lookups follow the constructor's parameter order, so
        // when several views are missing only the first in that order is reported.
        int id;
        id = R.id.ship_value;
        TextView shipValue = ViewBindings.findChildViewById(rootView, id);
        if (shipValue == null) {
            // getResourceName turns the numeric id into "<package>:id/ship_value" form, so the
            // failure names the layout entry.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.state_value;
        TextView stateValue = ViewBindings.findChildViewById(rootView, id);
        if (stateValue == null) {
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
        id = R.id.btn_finish;
        Button btnFinish = ViewBindings.findChildViewById(rootView, id);
        if (btnFinish == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // All seven views were found by this point. The root must be a LinearLayout, or this cast
        // throws ClassCastException.
        return new PollutantConsignInfoBinding((LinearLayout) rootView, shipValue, stateValue, startTime, startTimeValue, finishTime, finishTimeValue, btnFinish);
    }
}
