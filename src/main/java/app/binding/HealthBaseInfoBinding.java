/*
 * Binds the views of the health_base_info layout to typed fields, so callers read the ship, report
 * and reason views without looking up ids. inflate builds the view tree from the layout and hands
 * its root to bind. bind finds sixteen required children by id, in a fixed order, and returns them
 * wrapped with the root. The fields are final and filled once by the constructor, so a binding
 * keeps the views it was built with.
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
 * Holds the views of health_base_info.
 */
public final class HealthBaseInfoBinding {
    /**
     * The view given to bind, cast to LinearLayout; every other field is one of its descendants.
     */
    public final LinearLayout root;
    public final TextView shipNameCnText;
    public final TextView shipNameEnText;
    public final TextView imoText;
    public final TextView nationalityText;
    public final TextView shipOwnerText;
    public final TextView shipManagerText;
    public final TextView crewNumberText;
    public final TextView berthNameText;
    public final TextView shipStatusText;
    public final TextView checkStatusText;
    public final TextView reportUnitText;
    public final TextView reportPeopleText;
    public final TextView phoneText;
    public final TextView reportTimeText;
    public final LinearLayout reasonView;
    public final TextView reasonText;

    /**
     * Stores the views already found by bind exactly as given, with no lookup or null check of its
     * own, so a direct caller must pass the right views.
     */
    public HealthBaseInfoBinding(LinearLayout root, TextView shipNameCnText, TextView shipNameEnText, TextView imoText, TextView nationalityText, TextView shipOwnerText, TextView shipManagerText, TextView crewNumberText, TextView berthNameText, TextView shipStatusText, TextView checkStatusText, TextView reportUnitText, TextView reportPeopleText, TextView phoneText, TextView reportTimeText, LinearLayout reasonView, TextView reasonText) {
        this.root = root;
        this.shipNameCnText = shipNameCnText;
        this.shipNameEnText = shipNameEnText;
        this.imoText = imoText;
        this.nationalityText = nationalityText;
        this.shipOwnerText = shipOwnerText;
        this.shipManagerText = shipManagerText;
        this.crewNumberText = crewNumberText;
        this.berthNameText = berthNameText;
        this.shipStatusText = shipStatusText;
        this.checkStatusText = checkStatusText;
        this.reportUnitText = reportUnitText;
        this.reportPeopleText = reportPeopleText;
        this.phoneText = phoneText;
        this.reportTimeText = reportTimeText;
        this.reasonView = reasonView;
        this.reasonText = reasonText;
    }

    public static HealthBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted. A non-null parent
        // still supplies LayoutParams for the root, and attaching is done by hand below, so bind
        // receives the layout root rather than the parent that inflate returns when it attaches.
        View rootView = inflater.inflate(R.layout.health_base_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(rootView);
        }
        // bind runs after any attach, so the same views are found whether or not the root was
        // added to parent.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static HealthBaseInfoBinding bind(View rootView) {
        // Set before every lookup so that, after a break, it holds the id of the lookup that
        // failed.
        int id;
        // Any break skips the return and falls through to the throw below; the block cannot end
        // normally because it ends in a return.
        missingId: {
            // Lookups run in field order and stop at the first miss, so only that id is reported;
            // if both imo_text and phone_text are absent, the message names imo_text.
            id = R.id.ship_name_cn_text;
            // findChildViewById searches the children of rootView, not rootView itself. The
            // assignment casts the result, so a view of another type under this id throws
            // ClassCastException instead of reaching the null check.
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
            id = R.id.ship_owner_text;
            TextView shipOwnerText = ViewBindings.findChildViewById(rootView, id);
            if (shipOwnerText == null) {
                break missingId;
            }
            id = R.id.ship_manager_text;
            TextView shipManagerText = ViewBindings.findChildViewById(rootView, id);
            if (shipManagerText == null) {
                break missingId;
            }
            id = R.id.crew_number_text;
            TextView crewNumberText = ViewBindings.findChildViewById(rootView, id);
            if (crewNumberText == null) {
                break missingId;
            }
            id = R.id.berth_name_text;
            TextView berthNameText = ViewBindings.findChildViewById(rootView, id);
            if (berthNameText == null) {
                break missingId;
            }
            id = R.id.ship_status_text;
            TextView shipStatusText = ViewBindings.findChildViewById(rootView, id);
            if (shipStatusText == null) {
                break missingId;
            }
            id = R.id.check_status_text;
            TextView checkStatusText = ViewBindings.findChildViewById(rootView, id);
            if (checkStatusText == null) {
                break missingId;
            }
            id = R.id.report_unit_text;
            TextView reportUnitText = ViewBindings.findChildViewById(rootView, id);
            if (reportUnitText == null) {
                break missingId;
            }
            id = R.id.report_people_text;
            TextView reportPeopleText = ViewBindings.findChildViewById(rootView, id);
            if (reportPeopleText == null) {
                break missingId;
            }
            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.report_time_text;
            TextView reportTimeText = ViewBindings.findChildViewById(rootView, id);
            if (reportTimeText == null) {
                break missingId;
            }
            id = R.id.reason_view;
            // The same required lookup as the TextViews, typed as a LinearLayout.
            LinearLayout reasonView = ViewBindings.findChildViewById(rootView, id);
            if (reasonView == null) {
                break missingId;
            }
            id = R.id.reason_text;
            TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }
            // Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
            return new HealthBaseInfoBinding((LinearLayout) rootView, shipNameCnText, shipNameEnText, imoText, nationalityText, shipOwnerText, shipManagerText, crewNumberText, berthNameText, shipStatusText, checkStatusText, reportUnitText, reportPeopleText, phoneText, reportTimeText, reasonView, reasonText);
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // layout id rather than a raw integer.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
