/*
 * Sends a click to one of two DashboardFragment handlers chosen by kind. Kind 0 calls
 * enterDragMode and any other value calls exitDragMode, so one listener class can be attached to
 * both controls.
 */
package cn.gov.cynera.sh.maritimemanager.ui.dashboard;

import android.view.View;

public final class DashboardFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardFragment fragment;
    public DashboardFragmentClickListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DashboardFragment.enterDragMode(fragment, v);
                return;
            default:
                DashboardFragment.exitDragMode(fragment, v);
                return;
        }
    }
}
