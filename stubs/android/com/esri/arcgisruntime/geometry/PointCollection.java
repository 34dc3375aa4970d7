// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: an ordered list of points in one spatial reference.
package com.esri.arcgisruntime.geometry;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PointCollection extends AbstractList<Point> {
    private final SpatialReference mSpatialReference;
    private final List<Point> mPoints = new ArrayList<>();

    public PointCollection(SpatialReference spatialReference) {
        mSpatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return mSpatialReference;
    }

    public void add(double x, double y) {
        add(new Point(x, y, mSpatialReference));
    }

    @Override
    public Point get(int index) {
        return mPoints.get(index);
    }

    @Override
    public int size() {
        return mPoints.size();
    }

    @Override
    public void add(int index, Point point) {
        mPoints.add(index, point);
    }

    @Override
    public Point set(int index, Point point) {
        return mPoints.set(index, point);
    }

    @Override
    public Point remove(int index) {
        return mPoints.remove(index);
    }
}
