// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a change of the view's draw status.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public final class DrawStatusChangedEvent extends EventObject {
    private final DrawStatus mDrawStatus;

    public DrawStatusChangedEvent(Object source, DrawStatus drawStatus) {
        super(source);
        mDrawStatus = drawStatus;
    }

    public DrawStatus getDrawStatus() {
        return mDrawStatus;
    }
}
