/*
 * Binds item_cargo_add to final fields: a LinearLayout cargo row with name and delete TextViews
 * and name, type, number and weight EditTexts. The one-argument inflate builds a detached row, and
 * the three-argument form can add it to a parent. Both end in bind, which looks up the six views
 * in order and throws a NullPointerException at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_cargo_add, one editable cargo row.
 */
public final class ItemCargoAddBinding {
    public final LinearLayout root;
    public final TextView tvName;
    public final TextView tvDelete;
    public final EditText etName;
    public final EditText etType;
    public final EditText etNumber;
    public final EditText etWeight;

    public ItemCargoAddBinding(LinearLayout root, TextView tvName, TextView tvDelete, EditText etName, EditText etType, EditText etNumber, EditText etWeight) {
        this.root = root;
        this.tvName = tvName;
        this.tvDelete = tvDelete;
        this.etName = etName;
        this.etType = etType;
        this.etNumber = etNumber;
        this.etWeight = etWeight;
    }

    public static ItemCargoAddBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams, so a later
        // addView without params falls back to the container's defaults.
        return inflate(inflater, null, false);
    }

    public static ItemCargoAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_cargo_add, parent, false);
        if (attachToParent) {
            // The row is attached after inflating, so the returned binding wraps the row and not
            // parent; parent must be non-null here.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemCargoAddBinding bind(View rootView) {
        // Reassigned before each lookup so the throw can name the view that failed.
        int id;
        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        // Each miss throws at once instead of breaking out of a labelled block. The result is the
        // same message naming the first absent id, and later views are not looked up.
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_delete;
        TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_name;
        EditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_type;
        EditText etType = ViewBindings.findChildViewById(rootView, id);
        if (etType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_number;
        EditText etNumber = ViewBindings.findChildViewById(rootView, id);
        if (etNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_weight;
        EditText etWeight = ViewBindings.findChildViewById(rootView, id);
        if (etWeight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting rootView throws ClassCastException if the row's root is not a LinearLayout.
        return new ItemCargoAddBinding((LinearLayout) rootView, tvName, tvDelete, etName, etType, etNumber, etWeight);
    }
}
