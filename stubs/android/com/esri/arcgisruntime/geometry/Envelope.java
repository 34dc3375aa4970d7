// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: an axis-aligned rectangle.
package com.esri.arcgisruntime.geometry;

public class Envelope extends Geometry {
    private final double mXMin, mYMin, mXMax, mYMax;

    public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
        super(spatialReference);
        mXMin = Math.min(xMin, xMax);
        mYMin = Math.min(yMin, yMax);
        mXMax = Math.max(xMin, xMax);
        mYMax = Math.max(yMin, yMax);
    }

    public double getXMin() {
        return mXMin;
    }

    public double getYMin() {
        return mYMin;
    }

    public double getXMax() {
        return mXMax;
    }

    public double getYMax() {
        return mYMax;
    }

    @Override
    public Envelope getExtent() {
        return this;
    }
}
