// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a map made of a basemap.
package com.esri.arcgisruntime.mapping;

public final class ArcGISMap {
    private final Basemap mBasemap;

    public ArcGISMap(Basemap basemap) {
        mBasemap = basemap;
    }

    public Basemap getBasemap() {
        return mBasemap;
    }
}
