// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the base of polygons and polylines, made of points.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public abstract class Multipart extends Geometry {
    private final List<Point> mPoints;

    Multipart(PointCollection points) {
        super(points.getSpatialReference());
        mPoints = new ArrayList<>(points);
    }

    @Override
    public Envelope getExtent() {
        if (mPoints.isEmpty()) return new Envelope(Double.NaN, Double.NaN, Double.NaN, Double.NaN, getSpatialReference());
        double xMin = Double.MAX_VALUE, yMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
        for (Point p : mPoints) {
            xMin = Math.min(xMin, p.getX());
            yMin = Math.min(yMin, p.getY());
            xMax = Math.max(xMax, p.getX());
            yMax = Math.max(yMax, p.getY());
        }
        return new Envelope(xMin, yMin, xMax, yMax, getSpatialReference());
    }
}
