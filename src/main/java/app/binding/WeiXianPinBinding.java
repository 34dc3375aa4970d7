/*
 * Holds the 34 required child views of activity_query_weixianpin under a LinearLayout root. Both
 * inflate overloads end in bind, which can also be called directly on a view the caller inflated.
 * bind looks up each id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The binding exposes every view as a
 * public final field and has no getRoot, so callers use the root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;
import com.nanchen.ncswitchmultibutton.SwitchMultiButton;

/**
 * Holds the views of activity_query_weixianpin: the query tabs and inputs, search, the error views and the nine result sections, each a layout around its list.
 */
public final class WeiXianPinBinding {
    /**
     * The view passed to bind, cast to LinearLayout. With no getRoot, this field is the only way
     * back to the root.
     */
    public final LinearLayout root;
    /**
     * Six SwitchMultiButton tabs, each required by bind. A view of another class at one of these
     * ids makes the cast on the generic lookup throw ClassCastException.
     */
    public final SwitchMultiButton openedTypeTab;
    public final SwitchMultiButton adcNoTab;
    public final SwitchMultiButton verifyStateTab;
    public final SwitchMultiButton shipAplTab;
    public final SwitchMultiButton liquidTab;
    public final SwitchMultiButton foreignTradeTab;
    /**
     * Four text inputs looked up right after the tabs. The assignment to EditText is where the
     * type of each found view is checked.
     */
    public final EditText transactionIdInput;
    public final EditText dangerousCargoCodeInput;
    public final EditText aplUserIdInput;
    public final EditText adutNoInput;
    /**
     * Declared as TextView, so the search control in the layout can be any TextView subclass, such
     * as a Button.
     */
    public final TextView search;
    /**
     * errorLayout, errorText and messageText are looked up before contentLayout and resultLayout.
     * If error views and result views are both missing, the error ids are reported first.
     */
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final TextView messageText;
    /**
     * bind does not check how contentLayout, resultLayout and the section layouts nest; it only
     * checks that each id exists somewhere under the root.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout resultLayout;
    /**
     * Each of the nine sections is a LinearLayout field followed by its RecyclerView. bind checks
     * them in the same pair order, from declaration through to bilge water.
     */
    public final LinearLayout declarationLayout;
    /**
     * The binding only holds this RecyclerView; it sets no adapter or layout manager on it or on
     * any of the other eight.
     */
    public final RecyclerView declarationRecycler;
    public final LinearLayout shipLayout;
    public final RecyclerView shipRecycler;
    public final LinearLayout cargoLayout;
    public final RecyclerView cargoRecycler;
    public final LinearLayout passingCargoLayout;
    public final RecyclerView passingCargoRecycler;
    public final LinearLayout packageLayout;
    public final RecyclerView packageRecycler;
    public final LinearLayout cargoUnitLayout;
    public final RecyclerView cargoUnitRecycler;
    public final LinearLayout tankWashingLayout;
    public final RecyclerView tankWashingRecycler;
    public final LinearLayout additiveLayout;
    public final RecyclerView additiveRecycler;
    public final LinearLayout bilgeWaterLayout;
    /**
     * The last field and the last lookup. bind reaches the constructor only after this view is
     * found.
     */
    public final RecyclerView bilgeWaterRecycler;

    /**
     * Parameters follow the field order exactly and are stored without checks. Many of the 35
     * share a type, so swapping two LinearLayout or RecyclerView arguments would still compile but
     * bind the wrong views.
     */
    public WeiXianPinBinding(LinearLayout root, SwitchMultiButton openedTypeTab, SwitchMultiButton adcNoTab, SwitchMultiButton verifyStateTab, SwitchMultiButton shipAplTab, SwitchMultiButton liquidTab, SwitchMultiButton foreignTradeTab, EditText transactionIdInput, EditText dangerousCargoCodeInput, EditText aplUserIdInput, EditText adutNoInput, TextView search, LinearLayout errorLayout, TextView errorText, TextView messageText, LinearLayout contentLayout, LinearLayout resultLayout, LinearLayout declarationLayout, RecyclerView declarationRecycler, LinearLayout shipLayout, RecyclerView shipRecycler, LinearLayout cargoLayout, RecyclerView cargoRecycler, LinearLayout passingCargoLayout, RecyclerView passingCargoRecycler, LinearLayout packageLayout, RecyclerView packageRecycler, LinearLayout cargoUnitLayout, RecyclerView cargoUnitRecycler, LinearLayout tankWashingLayout, RecyclerView tankWashingRecycler, LinearLayout additiveLayout, RecyclerView additiveRecycler, LinearLayout bilgeWaterLayout, RecyclerView bilgeWaterRecycler) {
        this.root = root;
        this.openedTypeTab = openedTypeTab;
        this.adcNoTab = adcNoTab;
        this.verifyStateTab = verifyStateTab;
        this.shipAplTab = shipAplTab;
        this.liquidTab = liquidTab;
        this.foreignTradeTab = foreignTradeTab;
        this.transactionIdInput = transactionIdInput;
        this.dangerousCargoCodeInput = dangerousCargoCodeInput;
        this.aplUserIdInput = aplUserIdInput;
        this.adutNoInput = adutNoInput;
        this.search = search;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.resultLayout = resultLayout;
        this.declarationLayout = declarationLayout;
        this.declarationRecycler = declarationRecycler;
        this.shipLayout = shipLayout;
        this.shipRecycler = shipRecycler;
        this.cargoLayout = cargoLayout;
        this.cargoRecycler = cargoRecycler;
        this.passingCargoLayout = passingCargoLayout;
        this.passingCargoRecycler = passingCargoRecycler;
        this.packageLayout = packageLayout;
        this.packageRecycler = packageRecycler;
        this.cargoUnitLayout = cargoUnitLayout;
        this.cargoUnitRecycler = cargoUnitRecycler;
        this.tankWashingLayout = tankWashingLayout;
        this.tankWashingRecycler = tankWashingRecycler;
        this.additiveLayout = additiveLayout;
        this.additiveRecycler = additiveRecycler;
        this.bilgeWaterLayout = bilgeWaterLayout;
        this.bilgeWaterRecycler = bilgeWaterRecycler;
    }

    /**
     * Shortcut for a root with no parent: it passes null and false, so the parent is never
     * touched.
     */
    public static WeiXianPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static WeiXianPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching, so inflate returns the
        // layout's own root rather than parent. When parent is non-null, it still supplies
        // LayoutParams for the root's layout_ attributes.
        View rootView = inflater.inflate(R.layout.activity_query_weixianpin, parent, false);
        if (attachToParent) {
            // The view is added after inflating but before bind, so if a view is missing, the
            // throw happens with the root already inside parent.
            parent.addView(rootView);
        }
        // bind runs on the layout's root, not on parent, so the cast in bind sees the LinearLayout
        // root.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static WeiXianPinBinding bind(View rootView) {
        // Updated before each lookup. On a break it still holds the id that failed, which the
        // throw below turns into a name.
        int id;
        missingId: {
            // The 34 lookups run in field order. For example, with adc_no_tab and search both
            // absent, the first lookup succeeds, the second returns null, and the message names
            // adc_no_tab.
            id = R.id.opened_type_tab;
            SwitchMultiButton openedTypeTab = ViewBindings.findChildViewById(rootView, id);
            if (openedTypeTab == null) {
                break missingId;
            }
            id = R.id.adc_no_tab;
            SwitchMultiButton adcNoTab = ViewBindings.findChildViewById(rootView, id);
            if (adcNoTab == null) {
                break missingId;
            }
            id = R.id.verify_state_tab;
            SwitchMultiButton verifyStateTab = ViewBindings.findChildViewById(rootView, id);
            if (verifyStateTab == null) {
                break missingId;
            }
            id = R.id.ship_apl_tab;
            SwitchMultiButton shipAplTab = ViewBindings.findChildViewById(rootView, id);
            if (shipAplTab == null) {
                break missingId;
            }
            id = R.id.liquid_tab;
            SwitchMultiButton liquidTab = ViewBindings.findChildViewById(rootView, id);
            if (liquidTab == null) {
                break missingId;
            }
            id = R.id.foreign_trade_tab;
            SwitchMultiButton foreignTradeTab = ViewBindings.findChildViewById(rootView, id);
            if (foreignTradeTab == null) {
                break missingId;
            }
            id = R.id.transaction_id_input;
            EditText transactionIdInput = ViewBindings.findChildViewById(rootView, id);
            if (transactionIdInput == null) {
                break missingId;
            }
            id = R.id.dangerous_cargo_code_input;
            EditText dangerousCargoCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (dangerousCargoCodeInput == null) {
                break missingId;
            }
            id = R.id.apl_user_id_input;
            EditText aplUserIdInput = ViewBindings.findChildViewById(rootView, id);
            if (aplUserIdInput == null) {
                break missingId;
            }
            id = R.id.adut_no_input;
            EditText adutNoInput = ViewBindings.findChildViewById(rootView, id);
            if (adutNoInput == null) {
                break missingId;
            }
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.result_layout;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }
            id = R.id.declaration_layout;
            LinearLayout declarationLayout = ViewBindings.findChildViewById(rootView, id);
            if (declarationLayout == null) {
                break missingId;
            }
            // Each RecyclerView is looked up separately from its section layout. A recycler placed
            // outside its section still binds, as long as its id is somewhere under the root.
            id = R.id.declaration_recycler;
            RecyclerView declarationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (declarationRecycler == null) {
                break missingId;
            }
            id = R.id.ship_layout;
            LinearLayout shipLayout = ViewBindings.findChildViewById(rootView, id);
            if (shipLayout == null) {
                break missingId;
            }
            id = R.id.ship_recycler;
            RecyclerView shipRecycler = ViewBindings.findChildViewById(rootView, id);
            if (shipRecycler == null) {
                break missingId;
            }
            id = R.id.cargo_layout;
            LinearLayout cargoLayout = ViewBindings.findChildViewById(rootView, id);
            if (cargoLayout == null) {
                break missingId;
            }
            id = R.id.cargo_recycler;
            RecyclerView cargoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cargoRecycler == null) {
                break missingId;
            }
            id = R.id.passing_cargo_layout;
            LinearLayout passingCargoLayout = ViewBindings.findChildViewById(rootView, id);
            if (passingCargoLayout == null) {
                break missingId;
            }
            id = R.id.passing_cargo_recycler;
            RecyclerView passingCargoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (passingCargoRecycler == null) {
                break missingId;
            }
            id = R.id.package_layout;
            LinearLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
            if (packageLayout == null) {
                break missingId;
            }
            id = R.id.package_recycler;
            RecyclerView packageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (packageRecycler == null) {
                break missingId;
            }
            id = R.id.cargo_unit_layout;
            LinearLayout cargoUnitLayout = ViewBindings.findChildViewById(rootView, id);
            if (cargoUnitLayout == null) {
                break missingId;
            }
            id = R.id.cargo_unit_recycler;
            RecyclerView cargoUnitRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cargoUnitRecycler == null) {
                break missingId;
            }
            id = R.id.tank_washing_layout;
            LinearLayout tankWashingLayout = ViewBindings.findChildViewById(rootView, id);
            if (tankWashingLayout == null) {
                break missingId;
            }
            id = R.id.tank_washing_recycler;
            RecyclerView tankWashingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tankWashingRecycler == null) {
                break missingId;
            }
            id = R.id.additive_layout;
            LinearLayout additiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (additiveLayout == null) {
                break missingId;
            }
            id = R.id.additive_recycler;
            RecyclerView additiveRecycler = ViewBindings.findChildViewById(rootView, id);
            if (additiveRecycler == null) {
                break missingId;
            }
            id = R.id.bilge_water_layout;
            LinearLayout bilgeWaterLayout = ViewBindings.findChildViewById(rootView, id);
            if (bilgeWaterLayout == null) {
                break missingId;
            }
            id = R.id.bilge_water_recycler;
            RecyclerView bilgeWaterRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bilgeWaterRecycler == null) {
                break missingId;
            }
            // All 34 children were found. The cast to LinearLayout is checked only now, so a wrong
            // root type throws ClassCastException instead of the missing-view exception.
            return new WeiXianPinBinding((LinearLayout) rootView, openedTypeTab, adcNoTab, verifyStateTab, shipAplTab, liquidTab, foreignTradeTab, transactionIdInput, dangerousCargoCodeInput, aplUserIdInput, adutNoInput, search, errorLayout, errorText, messageText, contentLayout, resultLayout, declarationLayout, declarationRecycler, shipLayout, shipRecycler, cargoLayout, cargoRecycler, passingCargoLayout, passingCargoRecycler, packageLayout, packageRecycler, cargoUnitLayout, cargoUnitRecycler, tankWashingLayout, tankWashingRecycler, additiveLayout, additiveRecycler, bilgeWaterLayout, bilgeWaterRecycler);
        }
        // getResources is called on the root only on failure. The entry name, such as
        // id/adc_no_tab, makes the message readable where the raw int would not be.
        String resName = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so a caller that wants to recover from a missing
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
