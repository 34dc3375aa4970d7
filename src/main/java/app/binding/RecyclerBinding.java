/*
 * Inflates common_recycler, adds it to parent when attachToParent is true, and binds its one
 * RecyclerView under a ConstraintLayout root. If the recycler child is absent, a
 * NullPointerException names R.id.recycler.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public RecyclerBinding(ConstraintLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout parameters even when the root is not attached.
        View rootView = inflater.inflate(R.layout.common_recycler, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(rootView);
        }
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
        if (recycler == null) {
            String resName = rootView.getResources().getResourceName(R.id.recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new RecyclerBinding((ConstraintLayout) rootView, recycler);
    }
}
