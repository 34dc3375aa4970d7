// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the base of map layers (kept, not drawn).
package com.esri.arcgisruntime.layers;

public abstract class Layer {
    private boolean mVisible = true;

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}
