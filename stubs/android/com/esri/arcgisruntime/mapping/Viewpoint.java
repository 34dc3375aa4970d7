// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a place to look at (a WGS 84 centre) and a scale.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

public class Viewpoint {
    private final Point mCenter;
    private final double mScale;

    public Viewpoint(double latitude, double longitude, double scale) {
        this(new Point(longitude, latitude, SpatialReferences.getWgs84()), scale);
    }

    public Viewpoint(Point center, double scale) {
        mCenter = center;
        mScale = scale;
    }

    public Point getTargetGeometry() {
        return mCenter;
    }

    public double getTargetScale() {
        return mScale;
    }
}
