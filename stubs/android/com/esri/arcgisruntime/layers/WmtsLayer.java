// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a layer of a WMTS service, made from one of its layer infos.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;

public final class WmtsLayer extends ImageTiledLayer {
    private final WmtsLayerInfo mLayerInfo;

    public WmtsLayer(WmtsLayerInfo layerInfo) {
        mLayerInfo = layerInfo;
    }

    public WmtsLayerInfo getLayerInfo() {
        return mLayerInfo;
    }
}
