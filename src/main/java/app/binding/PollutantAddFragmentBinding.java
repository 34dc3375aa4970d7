/*
 * Inflates fragment_pollutant_add, optionally adds it to a parent, and binds the add button and a
 * RecyclerView under a LinearLayout root. The lookups run in the order btn_add, ll_save, recycler,
 * nested so that the first null ends the chain. That null raises a NullPointerException naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;

import androidx.viewbinding.ViewBindings;

public final class PollutantAddFragmentBinding {
    public final LinearLayout root;
    public final Button addButton;
    public final RecyclerView recycler;

    /**
     * saveLayout must be found by inflate but is not stored.
     */
    public PollutantAddFragmentBinding(LinearLayout root, Button addButton, LinearLayout saveLayout, RecyclerView recycler) {
        this.root = root;
        this.addButton = addButton;
        this.recycler = recycler;
    }

    public static PollutantAddFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from that
        // parent; attaching is a separate step.
        View rootView = inflater.inflate(R.layout.fragment_pollutant_add, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(rootView);
        }
        // Example: if btn_add is missing, the outer check fails at once and id is still
        // R.id.btn_add.
        int id = R.id.btn_add;
        Button addButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (addButton != null) {
            id = R.id.ll_save;
            LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (saveLayout != null) {
                id = R.id.recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recycler != null) {
                    // The cast requires the layout root to be a LinearLayout, the same type as
                    // saveLayout.
                    return new PollutantAddFragmentBinding((LinearLayout) rootView, addButton, saveLayout, recycler);
                }
            }
        }
        // id still holds the id of the failed lookup, so the message names that view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
