/*
 * Wraps one of two static calls as a Runnable so it can be handed off and run later. Each
 * constructor fixes kind, value and target, and run uses kind to choose which static method gets
 * value and target.
 */
package cn.gov.cynera.sh.maritimemanager;

import cn.gov.cynera.sh.maritimemanager.ui.map.MapFragment;

public final class DeferredCall implements Runnable {
    // 0 runs the BaseActivity call, 1 the MapFragment call.
    public final int kind;
    public final int value;
    public final Object target;

    public DeferredCall(BaseActivity baseActivity, int i) {
        this.kind = 0;
        this.target = baseActivity;
        this.value = i;
    }

    public DeferredCall(int i, MapFragment mapFragment) {
        this.kind = 1;
        this.value = i;
        this.target = mapFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseActivity.readKeyAndSaveToFile((BaseActivity) this.target, this.value);
                return;
            // Any kind other than 0 lands here; the cast throws ClassCastException if target is
            // not a MapFragment.
            default:
                MapFragment.runLoadConfig(this.value, (MapFragment) this.target);
                return;
        }
    }
}
