/*
 * Binds the item_custom layout, a RelativeLayout whose only required child is the RecyclerView
 * with id list; inflate optionally attaches the view to a parent before bind checks for that
 * child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class RecyclerListBinding {
    public final RelativeLayout rootView;
    public final RecyclerView list;

    public RecyclerListBinding(RelativeLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_custom, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here. Because
            // attachment comes before bind, a missing list throws with the view already in parent.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static RecyclerListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The cast requires item_custom's root to be a RelativeLayout.
            return new RecyclerListBinding((RelativeLayout) rootView, list);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
