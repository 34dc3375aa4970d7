// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a polyline.
package com.esri.arcgisruntime.geometry;

public class Polyline extends Multipart {
    public Polyline(PointCollection points) {
        super(points);
    }
}
