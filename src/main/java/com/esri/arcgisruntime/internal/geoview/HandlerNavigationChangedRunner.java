/*
 * Delivers navigation-changed events to its listener, moving them onto the main thread when the
 * runner was built there but the event arrives on another thread.
 */
package com.esri.arcgisruntime.internal.geoview;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.RuntimeFlags;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;

public final class HandlerNavigationChangedRunner extends NavigationChangedRunner {

    private Handler mHandler;

    public HandlerNavigationChangedRunner(NavigationChangedListener listener) {
        super(listener);

        // new Handler() binds to the current thread's looper, so the handler exists only when the
        // runner is constructed on the main thread; otherwise events are always delivered directly
        // on the calling thread.
        if (RuntimeFlags.isMainThread()) {
            mHandler = new Handler();
        }
    }

    @Override public void dispatchEvent(final NavigationChangedEvent event) {
        if (mHandler != null && !RuntimeFlags.isMainThread()) {
            mHandler.post(new Runnable() {
                @Override public void run() {
                    getListener().navigationChanged(event);
                }
            });
        } else {
            getListener().navigationChanged(event);
        }
    }
}
