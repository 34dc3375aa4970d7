/*
 * Sends a click to MoreAppModuleActivity together with the AppBarLayout.a_2 object captured at
 * construction. Kind 0 calls onDragEditClick and any other value calls onDragFinishClick; both
 * receive the same stored offsetListener instance.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class MoreAppModuleClickListener implements View.OnClickListener {
    public final int kind;
    public final MoreAppModuleActivity activity;
    public final AppBarLayout.a_2 offsetListener;
    public MoreAppModuleClickListener(MoreAppModuleActivity activity, AppBarLayout.a_2 offsetListener, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.offsetListener = offsetListener;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MoreAppModuleActivity.onDragEditClick(activity, offsetListener, v);
                return;
            default:
                MoreAppModuleActivity.onDragFinishClick(activity, offsetListener, v);
                return;
        }
    }
}
