/*
 * Binds the RecyclerView and add button of fragment_foreign_vessel_add. inflate builds the root
 * and optionally attaches it, and bind checks both children before constructing the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_foreign_vessel_add, the cargo list of a foreign vessel report.
 */
public final class FragmentForeignVesselAddBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
     */
    public final LinearLayout root;
    public final RecyclerView recycler;
    public final Button btnAdd;

    public FragmentForeignVesselAddBinding(LinearLayout root, RecyclerView recycler, Button btnAdd) {
        this.root = root;
        this.recycler = recycler;
        this.btnAdd = btnAdd;
    }

    public static FragmentForeignVesselAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach the view; addView does so afterwards, and passing
     * attachToParent true with a null parent throws NullPointerException there.
     */
    public static FragmentForeignVesselAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_foreign_vessel_add, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static FragmentForeignVesselAddBinding bind(View rootView) {
        int id;
        // recycler is checked first, so if both views are absent the message names recycler and
        // btn_add is never searched.
        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_add;
        Button btnAdd = ViewBindings.findChildViewById(rootView, id);
        if (btnAdd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when both lookups succeed.
        return new FragmentForeignVesselAddBinding((LinearLayout) rootView, recycler, btnAdd);
    }
}
