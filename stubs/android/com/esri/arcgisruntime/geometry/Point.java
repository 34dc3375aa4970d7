// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a point.
package com.esri.arcgisruntime.geometry;

public class Point extends Geometry {
    private final double mX, mY;

    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        mX = x;
        mY = y;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(mX, mY, mX, mY, getSpatialReference());
    }
}
