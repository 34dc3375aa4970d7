// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the description of one layer of a WMTS service.
package com.esri.arcgisruntime.ogc.wmts;

public final class WmtsLayerInfo {
    private final String mTitle;

    WmtsLayerInfo(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
