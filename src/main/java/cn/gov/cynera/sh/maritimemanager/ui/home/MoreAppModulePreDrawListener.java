/*
 * Runs a MoreAppModuleActivity pre-draw handler, onAppBarPreDraw for kind 0 and onTabLayoutPreDraw
 * otherwise, and returns its boolean unchanged. Under ViewTreeObserver, false cancels the coming
 * draw pass and true lets it go ahead.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import android.view.ViewTreeObserver;

public final class MoreAppModulePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final MoreAppModuleActivity activity;
    public MoreAppModulePreDrawListener(MoreAppModuleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                return MoreAppModuleActivity.onAppBarPreDraw(activity);
            default:
                return MoreAppModuleActivity.onTabLayoutPreDraw(activity);
        }
    }
}
