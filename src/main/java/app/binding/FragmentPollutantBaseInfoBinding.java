/*
 * Wraps fragment_pollutant_base_info, giving typed access to three text views and two buttons
 * under a LinearLayout root. The inflate methods build the tree and pass it to bind. bind finds
 * each view in field order and throws at the first absent one, before any binding object is
 * created.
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
 * Holds the views of fragment_pollutant_base_info, the base information of a pollutant report.
 */
public final class FragmentPollutantBaseInfoBinding {
    public final LinearLayout root;
    public final TextView typeValue;
    public final TextView placeValue;
    public final TextView startTimeValue;
    /**
     * Both buttons are only looked up; this class attaches no click handling to them.
     */
    public final Button btnCancel;
    public final Button btnUpload;

    public FragmentPollutantBaseInfoBinding(LinearLayout root, TextView typeValue, TextView placeValue, TextView startTimeValue, Button btnCancel, Button btnUpload) {
        this.root = root;
        this.typeValue = typeValue;
        this.placeValue = placeValue;
        this.startTimeValue = startTimeValue;
        this.btnCancel = btnCancel;
        this.btnUpload = btnUpload;
    }

    public static FragmentPollutantBaseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. The addView below needs a non-null
     * parent when attachToParent is true, and it runs before bind can fail.
     */
    public static FragmentPollutantBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_pollutant_base_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Example: if type_value and place_value exist but start_time_value does not, the
     * NullPointerException names start_time_value, and the two button lookups never run.
     */
    public static FragmentPollutantBaseInfoBinding bind(View rootView) {
        int id;
        id = R.id.type_value;
        TextView typeValue = ViewBindings.findChildViewById(rootView, id);
        if (typeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.place_value;
        TextView placeValue = ViewBindings.findChildViewById(rootView, id);
        if (placeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.start_time_value;
        TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (startTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_cancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_upload;
        Button btnUpload = ViewBindings.findChildViewById(rootView, id);
        if (btnUpload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The LinearLayout cast is the last check; a root of another type throws
        // ClassCastException after all five children were found.
        return new FragmentPollutantBaseInfoBinding((LinearLayout) rootView, typeValue, placeValue, startTimeValue, btnCancel, btnUpload);
    }
}
