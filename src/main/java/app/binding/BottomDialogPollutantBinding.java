/*
 * Binds the pollutant bottom dialog layout, exposing a ConstraintLayout root, a RecyclerView and a
 * confirm Button as final fields. inflate creates the view tree and calls bind, which finds both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of bottom_dialog_pollutant, the bottom dialog listing pollutant types with a confirm button.
 */
public final class BottomDialogPollutantBinding {
    /**
     * Not found by id: this is the view given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final RecyclerView typeList;
    public final Button confirmButton;

    public BottomDialogPollutantBinding(ConstraintLayout root, RecyclerView typeList, Button confirmButton) {
        this.root = root;
        this.typeList = typeList;
        this.confirmButton = confirmButton;
    }

    public static BottomDialogPollutantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomDialogPollutantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, not parent. When
        // attachToParent is true, the view is added just below, and parent must then be non-null.
        View rootView = inflater.inflate(R.layout.bottom_dialog_pollutant, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Checks type_list before confirm_button; a layout missing both reports type_list.
     */
    public static BottomDialogPollutantBinding bind(View rootView) {
        int id;
        id = R.id.type_list;
        RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
        if (typeList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.confirm_button;
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a ConstraintLayout fails here with a ClassCastException, after both
        // children were found.
        return new BottomDialogPollutantBinding((ConstraintLayout) rootView, typeList, confirmButton);
    }
}
