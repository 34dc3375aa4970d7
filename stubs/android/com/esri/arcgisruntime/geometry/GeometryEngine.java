// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: geometry operations. Projection is carried out only where there is
// nothing to convert (same or no spatial reference); the stand-in map works in WGS 84 throughout.
package com.esri.arcgisruntime.geometry;

public final class GeometryEngine {
    private GeometryEngine() {
    }

    public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
        SpatialReference from = geometry.getSpatialReference();
        if (from == null || from.equals(spatialReference)) {
            if (geometry instanceof Point) {
                return new Point(((Point) geometry).getX(), ((Point) geometry).getY(), spatialReference);
            }
            return geometry;
        }
        throw new UnsupportedOperationException("No transformation from WKID " + from.getWkid() + " to " + spatialReference.getWkid());
    }
}
