// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the runtime's error type.
package com.esri.arcgisruntime;

public class ArcGISRuntimeException extends RuntimeException {
    public ArcGISRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
