// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a polygon.
package com.esri.arcgisruntime.geometry;

public class Polygon extends Multipart {
    public Polygon(PointCollection points) {
        super(points);
    }
}
