/*
 * Gives typed access to the anti-pollution home layout: its root LinearLayout and eleven child
 * LinearLayouts, each found once by id and kept in a final field. inflate builds the view tree
 * from R.layout.antipollution_home and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. Every lookup in bind must succeed. The first failure throws a NullPointerException
 * that carries the missing id's resource name, so a binding that bind returns never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of antipollution_home, the entries of the anti-pollution module.
 */
public final class AntipollutionHomeBinding {
    /**
     * The same object that bind received, cast to LinearLayout rather than found by id; a root of
     * any other type makes bind throw a ClassCastException.
     */
    public final LinearLayout root;
    public final LinearLayout llShipReg;
    public final LinearLayout llCompanyReg;
    /**
     * dangerInfo and freeReceiveInfo have no ll prefix but are bound the same way, from
     * R.id.danger_info and R.id.free_receive_info. Renaming either id in the layout has to be
     * matched in bind.
     */
    public final LinearLayout dangerInfo;
    public final LinearLayout llDangerUnfinished;
    public final LinearLayout llDangerHistory;
    public final LinearLayout llContaminantsUnfinished;
    public final LinearLayout llContaminantsHistory;
    public final LinearLayout freeReceiveInfo;
    public final LinearLayout llFreeReceiveNew;
    public final LinearLayout llFreeReceiveUnfinished;
    public final LinearLayout llFreeReceiveHistory;

    /**
     * Keeps the references with no checks. All twelve parameters are LinearLayouts, so arguments
     * given in the wrong order still compile and silently attach fields to the wrong views.
     */
    public AntipollutionHomeBinding(LinearLayout root, LinearLayout llShipReg, LinearLayout llCompanyReg, LinearLayout dangerInfo, LinearLayout llDangerUnfinished, LinearLayout llDangerHistory, LinearLayout llContaminantsUnfinished, LinearLayout llContaminantsHistory, LinearLayout freeReceiveInfo, LinearLayout llFreeReceiveNew, LinearLayout llFreeReceiveUnfinished, LinearLayout llFreeReceiveHistory) {
        this.root = root;
        this.llShipReg = llShipReg;
        this.llCompanyReg = llCompanyReg;
        this.dangerInfo = dangerInfo;
        this.llDangerUnfinished = llDangerUnfinished;
        this.llDangerHistory = llDangerHistory;
        this.llContaminantsUnfinished = llContaminantsUnfinished;
        this.llContaminantsHistory = llContaminantsHistory;
        this.freeReceiveInfo = freeReceiveInfo;
        this.llFreeReceiveNew = llFreeReceiveNew;
        this.llFreeReceiveUnfinished = llFreeReceiveUnfinished;
        this.llFreeReceiveHistory = llFreeReceiveHistory;
    }

    /**
     * A null parent means the root's layout_* attributes are not turned into layout params at
     * inflation time.
     */
    public static AntipollutionHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AntipollutionHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is always the layout's root, which
        // bind then casts. Letting inflate attach would return parent instead.
        View rootView = inflater.inflate(R.layout.antipollution_home, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Resolves the eleven child ids in constructor order through ViewBindings.findChildViewById,
     * which looks below rootView but not at rootView itself.
     */
    public static AntipollutionHomeBinding bind(View rootView) {
        int id;
        id = R.id.ll_ship_reg;
        LinearLayout llShipReg = ViewBindings.findChildViewById(rootView, id);
        if (llShipReg == null) {
            // The message uses the full resource name of the missing id. For example, a layout
            // lacking ll_ship_reg stops here, and the ten later ids are never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_company_reg;
        LinearLayout llCompanyReg = ViewBindings.findChildViewById(rootView, id);
        if (llCompanyReg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.danger_info;
        LinearLayout dangerInfo = ViewBindings.findChildViewById(rootView, id);
        if (dangerInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_danger_unfinished;
        LinearLayout llDangerUnfinished = ViewBindings.findChildViewById(rootView, id);
        if (llDangerUnfinished == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_danger_history;
        LinearLayout llDangerHistory = ViewBindings.findChildViewById(rootView, id);
        if (llDangerHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_contaminants_unfinished;
        LinearLayout llContaminantsUnfinished = ViewBindings.findChildViewById(rootView, id);
        if (llContaminantsUnfinished == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_contaminants_history;
        LinearLayout llContaminantsHistory = ViewBindings.findChildViewById(rootView, id);
        if (llContaminantsHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.free_receive_info;
        LinearLayout freeReceiveInfo = ViewBindings.findChildViewById(rootView, id);
        if (freeReceiveInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_free_receive_new;
        LinearLayout llFreeReceiveNew = ViewBindings.findChildViewById(rootView, id);
        if (llFreeReceiveNew == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_free_receive_unfinished;
        LinearLayout llFreeReceiveUnfinished = ViewBindings.findChildViewById(rootView, id);
        if (llFreeReceiveUnfinished == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // ll_free_receive_history is the last id checked; once it is found, every local is
        // non-null and the constructor call below can run.
        id = R.id.ll_free_receive_history;
        LinearLayout llFreeReceiveHistory = ViewBindings.findChildViewById(rootView, id);
        if (llFreeReceiveHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast comes after all lookups, so a missing child is reported before a wrong root
        // type.
        return new AntipollutionHomeBinding((LinearLayout) rootView, llShipReg, llCompanyReg, dangerInfo, llDangerUnfinished, llDangerHistory, llContaminantsUnfinished, llContaminantsHistory, freeReceiveInfo, llFreeReceiveNew, llFreeReceiveUnfinished, llFreeReceiveHistory);
    }
}
