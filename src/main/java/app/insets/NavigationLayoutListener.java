/*
 * Keeps a NavigationView's inset drawing in step with its position, rerun on every global layout.
 * A top edge at screen y 0 turns on top inset handling. Bottom inset drawing is turned on only
 * when the view is as tall as the hosting activity's content view and the navigation bar colour
 * has nonzero alpha.
 */
package app.insets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import uiutil.MenuPresenter;

public class NavigationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    @Override
    public void onGlobalLayout() {
        this.navigationView.getLocationOnScreen(this.navigationView.tmpLocation);
        boolean dataBehind = navigationView.tmpLocation[1] == 0;
        MenuPresenter behavior = navigationView.presenter;
        // Top padding is recomputed only when the flag flips, so repeated layouts at the same
        // position skip that work.
        if(behavior.behindStatusBar != dataBehind){
            behavior.behindStatusBar = dataBehind;
            behavior.updateTopPadding();
        }
        this.navigationView.setDrawTopInsetForeground(dataBehind);
        Context context = this.navigationView.getContext();
        Activity activity;
        // Unwrap context wrappers until the hosting activity is found
        while (true) {
            // A base context that is not a ContextWrapper ends the walk with activity set to null.
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without an activity, the bottom foreground setting keeps whatever value it had.
        if (activity != null) {
            boolean needBottomPadding = navigationView.getHeight() == activity
                    .findViewById(android.R.id.content).getHeight();
            boolean isNavTransparent = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            this.navigationView.setDrawBottomInsetForeground(needBottomPadding && isNavTransparent);
        }
    }

    public NavigationLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
