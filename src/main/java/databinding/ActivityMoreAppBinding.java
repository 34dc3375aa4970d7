/*
 * Inflates activity_more_app and binds ten required children under a CoordinatorLayout root.
 * Unlike typed lookups one by one, bind drives its lookups from an id array. It finds and checks
 * each id in turn, then casts the results by position when building the holder. The order of the
 * array and the constructor's argument order therefore have to agree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_more_app: the collapsing header with search and favourites, the
 * section tabs and the list of sections.
 */
public final class ActivityMoreAppBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final LinearLayout llHeader;
    public final LinearLayout llSearch;
    public final LinearLayout favoriteInfo;
    public final TextView dragEdit;
    public final TextView dragFinish;
    public final TextView favoriteTip;
    public final RecyclerView favoriteRecycle;
    public final TabLayout tab;
    public final RecyclerView recycler;

    /**
     * Stores its arguments without checks; only bind guarantees they are non-null.
     */
    public ActivityMoreAppBinding(CoordinatorLayout root, AppBarLayout appBar, LinearLayout llHeader,
                                  LinearLayout llSearch, LinearLayout favoriteInfo, TextView dragEdit,
                                  TextView dragFinish, TextView favoriteTip, RecyclerView favoriteRecycle,
                                  TabLayout tab, RecyclerView recycler) {
        this.root = root;
        this.appBar = appBar;
        this.llHeader = llHeader;
        this.llSearch = llSearch;
        this.favoriteInfo = favoriteInfo;
        this.dragEdit = dragEdit;
        this.dragFinish = dragFinish;
        this.favoriteTip = favoriteTip;
        this.favoriteRecycle = favoriteRecycle;
        this.tab = tab;
        this.recycler = recycler;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment; unlike the holders with a three-argument
     * overload, there is no way to pass a container here.
     */
    public static ActivityMoreAppBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_more_app, null, false));
    }

    /**
     * A missing child is reported as a NullPointerException naming its id.
     */
    public static ActivityMoreAppBinding bind(View rootView) {
        // Index i here becomes views[i] below; for example R.id.tab is index 8, so views[8] is
        // cast to TabLayout. Inserting an id shifts every later index and its cast.
        int[] ids = {R.id.app_bar, R.id.ll_header, R.id.ll_search, R.id.favorite_info, R.id.drag_edit,
                R.id.drag_finish, R.id.favorite_tip, R.id.favorite_recycle, R.id.tab, R.id.recycler};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first absent id, so later ids are never looked up and the
            // message names only that first one.
            if (views[i] == null) {
                String resName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        }
        // Because the lookups are untyped, a view of the wrong type shows up only here as
        // ClassCastException, after all ten ids were found; the root must be a CoordinatorLayout.
        return new ActivityMoreAppBinding((CoordinatorLayout) rootView, (AppBarLayout) views[0],
                (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[3], (TextView) views[4],
                (TextView) views[5], (TextView) views[6], (RecyclerView) views[7], (TabLayout) views[8],
                (RecyclerView) views[9]);
    }
}
