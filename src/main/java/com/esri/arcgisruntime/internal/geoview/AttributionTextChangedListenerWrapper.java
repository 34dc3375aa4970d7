/*
 * Abstract holder that pairs an AttributionTextChangedListener with a dispatch method, which
 * subclasses implement to decide how events reach that listener.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.mapping.view.AttributionTextChangedEvent;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedListener;

public abstract class AttributionTextChangedListenerWrapper {
    public final AttributionTextChangedListener mListener;

    public AttributionTextChangedListenerWrapper(AttributionTextChangedListener listener) {
        mListener = listener;
    }

    public abstract void dispatch(AttributionTextChangedEvent event);

    public AttributionTextChangedListener getListener() {
        return mListener;
    }
}
