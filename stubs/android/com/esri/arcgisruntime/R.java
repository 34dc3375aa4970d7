// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the SDK's resource class. In a linked app the library's R carries
// the app's own ids, so these are the app's ids of the same names.
package com.esri.arcgisruntime;

public final class R {
    public static final class id {
        public static final int info = cn.gov.cynera.sh.maritimemanager.R.id.info;
        public static final int title = cn.gov.cynera.sh.maritimemanager.R.id.title;
    }
}
