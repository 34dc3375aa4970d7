// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the runtime's global settings; there is no licensing in the stand-in.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String licenseKey) {
    }
}
