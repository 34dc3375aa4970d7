/*
 * Binds five children of fragment_dashboard into a binding whose root is a ScrollView. inflate
 * creates the root and optionally attaches it. bind then looks up the views through nested null
 * checks and throws for the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_dashboard that the tools tab uses directly: the favourites section
 * with its edit controls. The other sections are looked up by id.
 */
public final class FragmentDashboardBinding {
    /**
     * bind casts the inflated root to ScrollView, so the layout's top element must be one.
     */
    public final ScrollView root;
    public final RelativeLayout favoriteInfo;
    public final RecyclerView favoriteList;
    public final TextView favoriteTip;
    public final TextView dragEdit;
    public final TextView dragFinish;

    public FragmentDashboardBinding(ScrollView root, RelativeLayout favoriteInfo, RecyclerView favoriteList,
                                    TextView favoriteTip, TextView dragEdit, TextView dragFinish) {
        this.root = root;
        this.favoriteInfo = favoriteInfo;
        this.favoriteList = favoriteList;
        this.favoriteTip = favoriteTip;
        this.dragEdit = dragEdit;
        this.dragFinish = dragFinish;
    }

    /**
     * Returns the root with its concrete ScrollView type; the public root field holds the same
     * reference.
     */
    public ScrollView getRoot() {
        return root;
    }

    /**
     * The inflater does not attach the view; addView does so afterwards, and only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing child is reported as a NullPointerException naming its id.
     */
    public static FragmentDashboardBinding bind(View rootView) {
        // id is updated before each lookup, so when a null drops out of the nested ifs, the error
        // lines below still see the id that failed.
        int id = R.id.favorite_info;
        RelativeLayout favoriteInfo = ViewBindings.findChildViewById(rootView, id);
        if (favoriteInfo != null) {
            id = R.id.favorite_list;
            RecyclerView favoriteList = ViewBindings.findChildViewById(rootView, id);
            if (favoriteList != null) {
                id = R.id.favorite_tip;
                TextView favoriteTip = ViewBindings.findChildViewById(rootView, id);
                if (favoriteTip != null) {
                    id = R.id.drag_edit;
                    TextView dragEdit = ViewBindings.findChildViewById(rootView, id);
                    if (dragEdit != null) {
                        id = R.id.drag_finish;
                        TextView dragFinish = ViewBindings.findChildViewById(rootView, id);
                        if (dragFinish != null) {
                            return new FragmentDashboardBinding((ScrollView) rootView, favoriteInfo, favoriteList,
                                    favoriteTip, dragEdit, dragFinish);
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null. For example, a missing favorite_tip leaves id
        // at R.id.favorite_tip, and drag_edit and drag_finish are never searched.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
