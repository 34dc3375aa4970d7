// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: whether the view has finished drawing.
package com.esri.arcgisruntime.mapping.view;

public enum DrawStatus {
    IN_PROGRESS, COMPLETED
}
