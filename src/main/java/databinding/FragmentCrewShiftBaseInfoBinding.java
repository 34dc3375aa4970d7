/*
 * Binds the 24 child views of fragment_crew_shift_base_info into final fields: 23 TextViews and
 * one LinearLayout container. inflate creates the root without letting the inflater attach it,
 * optionally adds it to the parent, then hands it to bind. bind looks each view up by id in a
 * fixed order, and the first lookup that returns null ends the chain and is reported. Otherwise
 * all references go to the constructor in one call, and the binding holds no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_crew_shift_base_info.
 */
public final class FragmentCrewShiftBaseInfoBinding {
    /**
     * root is the inflated view itself, cast in bind, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    /**
     * Each view field is final and non-null when built through bind; the order here matches both
     * the constructor parameters and the lookup order in bind.
     */
    public final TextView shipNameCnText;
    public final TextView shipNameEnText;
    public final TextView imoText;
    public final TextView nationalityText;
    public final TextView shipKindText;
    public final TextView isNewText;
    public final TextView isMainAgentText;
    public final TextView outworkerText;
    public final TextView outworkerPhoneText;
    public final TextView prevNationText;
    public final TextView prevPortText;
    public final TextView nextNationText;
    public final TextView nextPortText;
    public final TextView berthNameText;
    public final TextView berthTimeText;
    public final TextView shiftTimeText;
    public final TextView onNumberText;
    public final TextView offNumberText;
    public final TextView arrivalNumberText;
    public final TextView departureNumberText;
    public final TextView detectionText;
    public final TextView healthExceptionText;
    /**
     * reasonView is the only LinearLayout among the children; it is found under reason_view like
     * the text fields and is just as required.
     */
    public final LinearLayout reasonView;
    public final TextView reasonText;

    /**
     * Stores the references as given, with no checks; building through bind is what guarantees
     * none is null. Because most parameters share one type, swapping two arguments still compiles,
     * so keep this order in step with bind.
     */
    public FragmentCrewShiftBaseInfoBinding(LinearLayout root, TextView shipNameCnText, TextView shipNameEnText, TextView imoText, TextView nationalityText, TextView shipKindText, TextView isNewText, TextView isMainAgentText, TextView outworkerText, TextView outworkerPhoneText, TextView prevNationText, TextView prevPortText, TextView nextNationText, TextView nextPortText, TextView berthNameText, TextView berthTimeText, TextView shiftTimeText, TextView onNumberText, TextView offNumberText, TextView arrivalNumberText, TextView departureNumberText, TextView detectionText, TextView healthExceptionText, LinearLayout reasonView, TextView reasonText) {
        this.root = root;
        this.shipNameCnText = shipNameCnText;
        this.shipNameEnText = shipNameEnText;
        this.imoText = imoText;
        this.nationalityText = nationalityText;
        this.shipKindText = shipKindText;
        this.isNewText = isNewText;
        this.isMainAgentText = isMainAgentText;
        this.outworkerText = outworkerText;
        this.outworkerPhoneText = outworkerPhoneText;
        this.prevNationText = prevNationText;
        this.prevPortText = prevPortText;
        this.nextNationText = nextNationText;
        this.nextPortText = nextPortText;
        this.berthNameText = berthNameText;
        this.berthTimeText = berthTimeText;
        this.shiftTimeText = shiftTimeText;
        this.onNumberText = onNumberText;
        this.offNumberText = offNumberText;
        this.arrivalNumberText = arrivalNumberText;
        this.departureNumberText = departureNumberText;
        this.detectionText = detectionText;
        this.healthExceptionText = healthExceptionText;
        this.reasonView = reasonView;
        this.reasonText = reasonText;
    }

    /**
     * The view is inflated against parent but not attached by the inflater, so the root gets
     * layout params suited to that parent. It is added only when attachToParent is true, and that
     * case needs a non-null parent or addView throws NullPointerException.
     */
    public static FragmentCrewShiftBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_crew_shift_base_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind also serves callers that already hold an inflated root, so every lookup and check
        // lives there.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static FragmentCrewShiftBaseInfoBinding bind(View rootView) {
        // id is declared outside the labeled block so that its last assigned value survives a
        // break and identifies the lookup that failed.
        int id;
        // Every break jumps past the return to the error lines after the block; the block is left
        // normally only through that return.
        missingId: {
            // findChildViewById searches below rootView, not rootView itself, and casts to the
            // variable's type, so a view under this id with another class throws
            // ClassCastException instead of reaching the break.
            id = R.id.ship_name_cn_text;
            TextView shipNameCnText = ViewBindings.findChildViewById(rootView, id);
            if (shipNameCnText == null) {
                break missingId;
            }
            id = R.id.ship_name_en_text;
            TextView shipNameEnText = ViewBindings.findChildViewById(rootView, id);
            if (shipNameEnText == null) {
                break missingId;
            }
            id = R.id.imo_text;
            TextView imoText = ViewBindings.findChildViewById(rootView, id);
            if (imoText == null) {
                break missingId;
            }
            id = R.id.nationality_text;
            TextView nationalityText = ViewBindings.findChildViewById(rootView, id);
            if (nationalityText == null) {
                break missingId;
            }
            id = R.id.ship_kind_text;
            TextView shipKindText = ViewBindings.findChildViewById(rootView, id);
            if (shipKindText == null) {
                break missingId;
            }
            id = R.id.is_new_text;
            TextView isNewText = ViewBindings.findChildViewById(rootView, id);
            if (isNewText == null) {
                break missingId;
            }
            id = R.id.is_main_agent_text;
            TextView isMainAgentText = ViewBindings.findChildViewById(rootView, id);
            if (isMainAgentText == null) {
                break missingId;
            }
            id = R.id.outworker_text;
            TextView outworkerText = ViewBindings.findChildViewById(rootView, id);
            if (outworkerText == null) {
                break missingId;
            }
            id = R.id.outworker_phone_text;
            TextView outworkerPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (outworkerPhoneText == null) {
                break missingId;
            }
            id = R.id.prev_nation_text;
            TextView prevNationText = ViewBindings.findChildViewById(rootView, id);
            if (prevNationText == null) {
                break missingId;
            }
            id = R.id.prev_port_text;
            TextView prevPortText = ViewBindings.findChildViewById(rootView, id);
            if (prevPortText == null) {
                break missingId;
            }
            id = R.id.next_nation_text;
            TextView nextNationText = ViewBindings.findChildViewById(rootView, id);
            if (nextNationText == null) {
                break missingId;
            }
            id = R.id.next_port_text;
            TextView nextPortText = ViewBindings.findChildViewById(rootView, id);
            if (nextPortText == null) {
                break missingId;
            }
            id = R.id.berth_name_text;
            TextView berthNameText = ViewBindings.findChildViewById(rootView, id);
            if (berthNameText == null) {
                break missingId;
            }
            id = R.id.berth_time_text;
            TextView berthTimeText = ViewBindings.findChildViewById(rootView, id);
            if (berthTimeText == null) {
                break missingId;
            }
            id = R.id.shift_time_text;
            TextView shiftTimeText = ViewBindings.findChildViewById(rootView, id);
            if (shiftTimeText == null) {
                break missingId;
            }
            id = R.id.on_number_text;
            TextView onNumberText = ViewBindings.findChildViewById(rootView, id);
            if (onNumberText == null) {
                break missingId;
            }
            id = R.id.off_number_text;
            TextView offNumberText = ViewBindings.findChildViewById(rootView, id);
            if (offNumberText == null) {
                break missingId;
            }
            id = R.id.arrival_number_text;
            TextView arrivalNumberText = ViewBindings.findChildViewById(rootView, id);
            if (arrivalNumberText == null) {
                break missingId;
            }
            id = R.id.departure_number_text;
            TextView departureNumberText = ViewBindings.findChildViewById(rootView, id);
            if (departureNumberText == null) {
                break missingId;
            }
            id = R.id.detection_text;
            TextView detectionText = ViewBindings.findChildViewById(rootView, id);
            if (detectionText == null) {
                break missingId;
            }
            id = R.id.health_exception_text;
            TextView healthExceptionText = ViewBindings.findChildViewById(rootView, id);
            if (healthExceptionText == null) {
                break missingId;
            }
            // reason_view is looked up before reason_text, so if both are absent the message names
            // reason_view.
            id = R.id.reason_view;
            LinearLayout reasonView = ViewBindings.findChildViewById(rootView, id);
            if (reasonView == null) {
                break missingId;
            }
            id = R.id.reason_text;
            TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }
            // Reached only after all 24 lookups succeed; the argument order must mirror the
            // constructor exactly.
            return new FragmentCrewShiftBaseInfoBinding((LinearLayout) rootView, shipNameCnText, shipNameEnText, imoText, nationalityText, shipKindText, isNewText, isMainAgentText, outworkerText, outworkerPhoneText, prevNationText, prevPortText, nextNationText, nextPortText, berthNameText, berthTimeText, shiftTimeText, onNumberText, offNumberText, arrivalNumberText, departureNumberText, detectionText, healthExceptionText, reasonView, reasonText);
        }
        // Example: if ship_kind_text is absent but the four earlier views exist, id still equals
        // R.id.ship_kind_text here, so the message ends in ":id/ship_kind_text" and the later
        // views are never searched.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
