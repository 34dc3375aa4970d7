/*
 * Delivers spatial reference change events to the wrapped listener, posting them through an
 * Android Handler created on the main thread when the wrapper was built there.
 */
package com.esri.arcgisruntime.internal.geoview;

import android.os.Handler;

import com.esri.arcgisruntime.internal.util.RuntimeFlags;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

public final class HandlerSpatialReferenceListener extends SpatialReferenceChangedListenerWrapper {

    /**
     * Stays null when the wrapper is built off the main thread, because new Handler() binds to the
     * creating thread's Looper.
     */
    private Handler mHandler;

    public HandlerSpatialReferenceListener(SpatialReferenceChangedListener listener) {
        super(listener);
        if (RuntimeFlags.isMainThread()) {
            mHandler = new Handler();
        }
    }

    @Override
    public void dispatch(final SpatialReferenceChangedEvent event) {
        // Calls directly when there is no handler or when already on the main thread; otherwise
        // the call is queued on the handler's thread.
        if (mHandler == null || RuntimeFlags.isMainThread()) {
            listener.spatialReferenceChanged(event);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.spatialReferenceChanged(event);
                }
            });
        }
    }
}
