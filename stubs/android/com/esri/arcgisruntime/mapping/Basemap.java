// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the base layers of a map.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;

import java.util.ArrayList;
import java.util.List;

public final class Basemap {
    private final List<Layer> mBaseLayers = new ArrayList<>();
    private LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;

    public Basemap(Layer baseLayer) {
        mBaseLayers.add(baseLayer);
    }

    public List<Layer> getBaseLayers() {
        return mBaseLayers;
    }

    /**
     * Sets LOADED at once; ArcGIS loads asynchronously.
     */
    public void loadAsync() {
        mLoadStatus = LoadStatus.LOADED;
    }

    public LoadStatus getLoadStatus() {
        return mLoadStatus;
    }
}
