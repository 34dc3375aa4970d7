/*
 * Inflates the item_danger_cont row layout, optionally adds it to a parent, and binds its delete
 * and finish buttons plus the label and value text views. inflate checks eleven child ids one
 * after another in nested ifs. The root is cast to ConstraintLayout partway through the chain and
 * passed to the constructor twice, once as root and once as rootLayout. Any missing child stops
 * the chain and raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class DangerContItemBinding {
    public final ConstraintLayout root;
    public final Button btnDelete;
    public final TextView count;
    public final Button btnFinish;
    public final TextView countValue;
    public final TextView factCount;
    public final TextView factCountValue;
    public final TextView hasFinish;
    public final TextView hasFinishValue;
    public final TextView typeValue;

    /**
     * Keeps ten fields. rootLayout, llBtn and type are accepted but not stored, and when called
     * from inflate rootLayout is the same object as root.
     */
    public DangerContItemBinding(ConstraintLayout root, Button btnDelete, Button btnFinish, TextView count, TextView countValue, TextView factCount, TextView factCountValue, TextView hasFinish, TextView hasFinishValue, ConstraintLayout rootLayout, LinearLayout llBtn, TextView type, TextView typeValue) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnFinish = btnFinish;
        this.count = count;
        this.countValue = countValue;
        this.factCount = factCount;
        this.factCountValue = factCountValue;
        this.hasFinish = hasFinish;
        this.hasFinishValue = hasFinishValue;
        this.typeValue = typeValue;
    }

    /**
     * Returns a fully bound row. The root stays out of parent unless attachToParent is true.
     */
    public static DangerContItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from that parent without adding it; adding it, when asked, is done by the
        // next step.
        View rootView = inflater.inflate(R.layout.item_danger_cont, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException before any lookup.
            parent.addView(rootView);
        }
        // The variable id always holds the id being looked up. If any lookup returns null, the
        // nesting falls through with id still on that id, and the exception names exactly that
        // view.
        int id = R.id.btn_delete;
        Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnDelete != null) {
            id = R.id.btn_finish;
            Button btnFinish = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnFinish != null) {
                id = R.id.count;
                TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (count != null) {
                    id = R.id.count_value;
                    TextView countValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (countValue != null) {
                        id = R.id.fact_count;
                        TextView factCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (factCount != null) {
                            id = R.id.fact_count_value;
                            TextView factCountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (factCountValue != null) {
                                id = R.id.has_finish;
                                TextView hasFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (hasFinish != null) {
                                    id = R.id.has_finish_value;
                                    TextView hasFinishValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (hasFinishValue != null) {
                                        // The cast runs mid-chain, after the eighth lookup, so a
                                        // root of another type throws ClassCastException before
                                        // ll_btn is looked up.
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        id = R.id.ll_btn;
                                        LinearLayout btnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (btnLayout != null) {
                                            id = R.id.type;
                                            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (type != null) {
                                                id = R.id.type_value;
                                                TextView typeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (typeValue != null) {
                                                    // rootLayout fills both the root and rootLayout
                                                    // parameters.
                                                    return new DangerContItemBinding(rootLayout, btnDelete, btnFinish, count, countValue, factCount, factCountValue, hasFinish, hasFinishValue, rootLayout, btnLayout, type, typeValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with ll_btn absent, the eight earlier lookups passed, id equals R.id.ll_btn,
        // and the message ends in id/ll_btn.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
