/*
 * Builds a LngHomeBinding that holds direct references to the root of an inflated lng_home tree
 * and four required LinearLayout children. inflate creates the tree and passes it to bind. bind
 * looks each child up by id in a fixed order and calls the constructor only after all four are
 * found. The first lookup that fails throws a NullPointerException, and no instance is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of lng_home, the entries of the LNG module.
 */
public final class LngHomeBinding {
    /**
     * This is the top of the inflated layout. bind casts it, so a layout whose top element is not
     * a LinearLayout fails with ClassCastException rather than NullPointerException.
     */
    public final LinearLayout root;
    public final LinearLayout llCompanyReg;
    public final LinearLayout llDangerUnfinished;
    public final LinearLayout llDangerHistory;
    public final LinearLayout llTest;

    /**
     * The constructor is public and does no checking, so an instance built here directly can hold
     * nulls that bind would have rejected.
     */
    public LngHomeBinding(LinearLayout root, LinearLayout llCompanyReg, LinearLayout llDangerUnfinished, LinearLayout llDangerHistory, LinearLayout llTest) {
        this.root = root;
        this.llCompanyReg = llCompanyReg;
        this.llDangerUnfinished = llDangerUnfinished;
        this.llDangerHistory = llDangerHistory;
        this.llTest = llTest;
    }

    /**
     * With a null parent the inflater has no ViewGroup from which to create layout params for the
     * root, and nothing gets attached.
     */
    public static LngHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LngHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, which bind needs. Attaching happens by hand below.
        View rootView = inflater.inflate(R.layout.lng_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static LngHomeBinding bind(View rootView) {
        // id always holds the id looked up last, so each throw names the view that was absent, for
        // example "<package>:id/ll_test" when only ll_test is missing.
        int id;
        id = R.id.ll_company_reg;
        // findChildViewById searches below rootView, so the root itself never satisfies a lookup.
        LinearLayout llCompanyReg = ViewBindings.findChildViewById(rootView, id);
        if (llCompanyReg == null) {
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
        id = R.id.ll_test;
        LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
        if (llTest == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new LngHomeBinding((LinearLayout) rootView, llCompanyReg, llDangerUnfinished, llDangerHistory, llTest);
    }
}
