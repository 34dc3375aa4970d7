package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the root and its bottom navigation view.
 */
public final class MainNavBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNav;

    /**
     * Both arguments are kept; nothing is dropped.
     */
    public MainNavBinding(
            ConstraintLayout rootView,
            BottomNavigationView bottomNav
    ) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
    }

    /**
     * Inflates activity_main without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static MainNavBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static MainNavBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            return new MainNavBinding((ConstraintLayout) rootView, bottomNav);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
