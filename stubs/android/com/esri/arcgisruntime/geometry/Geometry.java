// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the base of all geometries.
package com.esri.arcgisruntime.geometry;

public abstract class Geometry {
    private final SpatialReference mSpatialReference;

    Geometry(SpatialReference spatialReference) {
        mSpatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return mSpatialReference;
    }

    public abstract Envelope getExtent();
}
