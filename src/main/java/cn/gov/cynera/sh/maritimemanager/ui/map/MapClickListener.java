/*
 * Routes clicks on MapFragment controls to its static handlers. The caller picks the handler by
 * passing a kind when creating each listener, so one class serves several buttons.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import android.view.View;

// 按 kind 把点击分发给 MapFragment 的对应处理方法
public final class MapClickListener extends Object implements View.OnClickListener {

    public final int kind;

    public final MapFragment fragment;

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 map to zoom in, zoom out, locate, drawer toggle, position toggle and
        // position move; 6 and any other value go to onLocationClearClick.
        switch (this.kind) {
            case 0:
                MapFragment.onZoomInClick(this.fragment, view);
                return;
            case 1:
                MapFragment.onZoomOutClick(this.fragment, view);
                return;
            case 2:
                MapFragment.onLocateClick(this.fragment, view);
                return;
            case 3:
                MapFragment.onDrawerToggleClick(this.fragment, view);
                return;
            case 4:
                MapFragment.onPositionToggleClick(this.fragment, view);
                return;
            case 5:
                MapFragment.onPositionMoveClick(this.fragment, view);
                return;
            default:
                MapFragment.onLocationClearClick(this.fragment, view);
        }
    }

    public MapClickListener(MapFragment fragment, int kind) {
        super();
        this.kind = kind;
        switch (this.kind) {
            default:
                this.fragment = fragment;
                return;
        }
    }
}
