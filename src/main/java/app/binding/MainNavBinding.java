package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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
}
