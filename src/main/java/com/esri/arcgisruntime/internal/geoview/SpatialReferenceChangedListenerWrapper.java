/*
 * Base for wrappers that hold a SpatialReferenceChangedListener and decide in dispatch how to call
 * it; HandlerSpatialReferenceListener routes calls through the main thread.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

public abstract class SpatialReferenceChangedListenerWrapper {

    public final SpatialReferenceChangedListener listener;

    public SpatialReferenceChangedListenerWrapper(SpatialReferenceChangedListener listener) {
        this.listener = listener;
    }

    public SpatialReferenceChangedListener getListener() {
        return listener;
    }

    public abstract void dispatch(SpatialReferenceChangedEvent spatialReferenceChangedEvent);

}
