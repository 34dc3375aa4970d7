// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a spatial reference, known by its WKID.
package com.esri.arcgisruntime.geometry;

public final class SpatialReference {
    private final int mWkid;

    private SpatialReference(int wkid) {
        mWkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    public int getWkid() {
        return mWkid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpatialReference && ((SpatialReference) o).mWkid == mWkid;
    }

    @Override
    public int hashCode() {
        return mWkid;
    }
}
