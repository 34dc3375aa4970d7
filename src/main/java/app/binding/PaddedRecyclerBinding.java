/*
 * Inflates common_recycler_padding and binds its single RecyclerView under a ConstraintLayout
 * root. The one-argument inflate delegates with no parent and no attaching. The three-argument
 * form inflates against the given parent, adds the root when asked, and throws a
 * NullPointerException naming recycler if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class PaddedRecyclerBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public PaddedRecyclerBinding(ConstraintLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    /**
     * Inflates common_recycler_padding without a parent.
     */
    public static PaddedRecyclerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the addView step in the other overload is
        // skipped.
        return inflate(inflater, null, false);
    }

    public static PaddedRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.common_recycler_padding, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(rootView);
        }
        // With only one required view, no id variable is kept; R.id.recycler serves both the
        // lookup and the message.
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
        if (recycler == null) {
            String resName = rootView.getResources().getResourceName(R.id.recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new PaddedRecyclerBinding((ConstraintLayout) rootView, recycler);
    }
}
