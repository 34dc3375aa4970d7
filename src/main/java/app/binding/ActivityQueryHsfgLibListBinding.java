/*
 * Binds the activity_query_hsfg_lib_list layout to typed fields: a selectName TextView with its
 * Button, two EditTexts, the search TextView, a mainContent container, a no-data TextView, a
 * no-data RelativeLayout and the hsfgList RecyclerView. Either inflate overload builds the tree
 * and calls bind, which resolves the nine children in a fixed order and throws on the first absent
 * one before any instance exists. The fields are final, so a binding always points at the tree it
 * was created from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_query_hsfg_lib_list: library picker, title and content inputs, search and the document list.
 */
public final class ActivityQueryHsfgLibListBinding {
    /**
     * The inflated root, obtained by casting the tree root in bind; a non-LinearLayout root fails
     * with ClassCastException.
     */
    public final LinearLayout root;
    /**
     * selectName is a plain TextView, unlike the EditTexts selectTitle and selectContext, and is
     * paired with the selectNameBtn Button.
     */
    public final TextView selectName;
    public final Button selectNameBtn;
    public final EditText selectTitle;
    public final EditText selectContext;
    public final TextView search;
    public final LinearLayout mainContent;
    public final TextView tvNoData;
    public final RelativeLayout rlNoData;
    public final RecyclerView hsfgList;

    /**
     * Parameter order matches the field order and bind's lookup order; several share a type, so a
     * swap compiles but binds the wrong view.
     */
    public ActivityQueryHsfgLibListBinding(LinearLayout root, TextView selectName, Button selectNameBtn, EditText selectTitle, EditText selectContext, TextView search, LinearLayout mainContent, TextView tvNoData, RelativeLayout rlNoData, RecyclerView hsfgList) {
        this.root = root;
        this.selectName = selectName;
        this.selectNameBtn = selectNameBtn;
        this.selectTitle = selectTitle;
        this.selectContext = selectContext;
        this.search = search;
        this.mainContent = mainContent;
        this.tvNoData = tvNoData;
        this.rlNoData = rlNoData;
        this.hsfgList = hsfgList;
    }

    public static ActivityQueryHsfgLibListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    public static ActivityQueryHsfgLibListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching applies parent's layout parameters and returns the
        // new root instead of parent; attaching happens by hand, so attachToParent true requires a
        // non-null parent.
        View rootView = inflater.inflate(R.layout.activity_query_hsfg_lib_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityQueryHsfgLibListBinding bind(View rootView) {
        int id;
        // Each id is written before its lookup so that after a break it names the view that was
        // null; e.g. with tv_no_data absent, id ends as tv_no_data and rl_no_data and hsfg_list
        // are never searched.
        missingId: {
            id = R.id.select_name;
            TextView selectName = ViewBindings.findChildViewById(rootView, id);
            if (selectName == null) {
                break missingId;
            }
            id = R.id.select_name_btn;
            // The lookup is generic and unchecked, so a view of another class under
            // select_name_btn fails here with ClassCastException instead of the missing-view
            // message.
            Button selectNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectNameBtn == null) {
                break missingId;
            }
            id = R.id.select_title;
            EditText selectTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectTitle == null) {
                break missingId;
            }
            id = R.id.select_context;
            EditText selectContext = ViewBindings.findChildViewById(rootView, id);
            if (selectContext == null) {
                break missingId;
            }
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.main_content;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }
            id = R.id.hsfg_list;
            RecyclerView hsfgList = ViewBindings.findChildViewById(rootView, id);
            if (hsfgList == null) {
                break missingId;
            }
            // Reached only after all nine lookups returned non-null.
            return new ActivityQueryHsfgLibListBinding((LinearLayout) rootView, selectName, selectNameBtn, selectTitle, selectContext, search, mainContent, tvNoData, rlNoData, hsfgList);
        }
        // getResourceName yields the package:type/entry form, giving a message like "Missing
        // required view with ID: <package>:id/tv_no_data".
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
