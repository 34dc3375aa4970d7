// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: what a loaded WMTS service offers.
package com.esri.arcgisruntime.ogc.wmts;

import java.util.ArrayList;
import java.util.List;

public final class WmtsServiceInfo {
    private final List<WmtsLayerInfo> mLayerInfos = new ArrayList<>();

    public List<WmtsLayerInfo> getLayerInfos() {
        return mLayerInfos;
    }
}
