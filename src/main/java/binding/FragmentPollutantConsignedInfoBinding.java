/*
 * Bundles the eleven widgets of the consigned side's page with their root. These are three value
 * fields, a label and value pair for each of three times, and two buttons. inflate creates the
 * layout from R.layout.fragment_pollutant_consigned_info and hands its root to bind. bind gathers
 * each widget by id below that root and throws a NullPointerException naming the first id it
 * cannot find. The constructor only stores what bind found, so an instance from bind never holds a
 * null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_pollutant_consigned_info, the consigned party's view of a pollutant transfer.
 */
public final class FragmentPollutantConsignedInfoBinding {
    public final LinearLayout root;
    public final TextView consignedCompanyValue;
    public final TextView consignedShipValue;
    public final TextView consignedStateValue;
    /**
     * Each time's label is held as its own field apart from its value. A caller can therefore
     * change or hide the label and the value independently.
     */
    public final TextView startTimeLabel;
    public final TextView startTimeValue;
    public final TextView finishTimeLabel;
    public final TextView finishTimeValue;
    public final TextView sureReportTimeLabel;
    public final TextView sureReportTimeValue;
    /**
     * This field is found under the id btn_work_start, so its name and the layout id differ.
     * Search the layout for btn_work_start, not startButton.
     */
    public final Button startButton;
    /**
     * This field is found under the id btn_work_finish, not under a name matching the field.
     */
    public final Button finishButton;

    public FragmentPollutantConsignedInfoBinding(LinearLayout root, TextView consignedCompanyValue, TextView consignedShipValue, TextView consignedStateValue, TextView startTimeLabel, TextView startTimeValue, TextView finishTimeLabel, TextView finishTimeValue, TextView sureReportTimeLabel, TextView sureReportTimeValue, Button startButton, Button finishButton) {
        this.root = root;
        this.consignedCompanyValue = consignedCompanyValue;
        this.consignedShipValue = consignedShipValue;
        this.consignedStateValue = consignedStateValue;
        this.startTimeLabel = startTimeLabel;
        this.startTimeValue = startTimeValue;
        this.finishTimeLabel = finishTimeLabel;
        this.finishTimeValue = finishTimeValue;
        this.sureReportTimeLabel = sureReportTimeLabel;
        this.sureReportTimeValue = sureReportTimeValue;
        this.startButton = startButton;
        this.finishButton = finishButton;
    }

    /**
     * Inflates with a null parent and no attaching. The root's XML layout_ attributes get no
     * LayoutParams until it is added somewhere.
     */
    public static FragmentPollutantConsignedInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets parent create the root's LayoutParams, and the view is
     * added afterwards only if asked. attachToParent true with a null parent throws at addView.
     */
    public static FragmentPollutantConsignedInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_pollutant_consigned_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static FragmentPollutantConsignedInfoBinding bind(View rootView) {
        // A single id variable is reassigned before each lookup. The message thrown below every
        // lookup therefore names the id just tried.
        int id;
        // Lookups run in field order, and the first absent id ends bind. A layout missing both
        // buttons reports only btn_work_start.
        id = R.id.consigned_company_value;
        TextView consignedCompanyValue = ViewBindings.findChildViewById(rootView, id);
        if (consignedCompanyValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.consigned_ship_value;
        TextView consignedShipValue = ViewBindings.findChildViewById(rootView, id);
        if (consignedShipValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.consigned_state_value;
        TextView consignedStateValue = ViewBindings.findChildViewById(rootView, id);
        if (consignedStateValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.start_time_label;
        TextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
        if (startTimeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.start_time_value;
        TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (startTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.finish_time_label;
        TextView finishTimeLabel = ViewBindings.findChildViewById(rootView, id);
        if (finishTimeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.finish_time_value;
        TextView finishTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (finishTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sure_report_time_label;
        TextView sureReportTimeLabel = ViewBindings.findChildViewById(rootView, id);
        if (sureReportTimeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sure_report_time_value;
        TextView sureReportTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (sureReportTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_work_start;
        Button startButton = ViewBindings.findChildViewById(rootView, id);
        if (startButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_work_finish;
        Button finishButton = ViewBindings.findChildViewById(rootView, id);
        if (finishButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast to LinearLayout comes last. A root of another ViewGroup type passes every
        // lookup and then fails here with ClassCastException.
        return new FragmentPollutantConsignedInfoBinding((LinearLayout) rootView, consignedCompanyValue, consignedShipValue, consignedStateValue, startTimeLabel, startTimeValue, finishTimeLabel, finishTimeValue, sureReportTimeLabel, sureReportTimeValue, startButton, finishButton);
    }
}
