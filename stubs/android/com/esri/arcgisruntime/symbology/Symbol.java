// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the base of symbols (kept, not drawn).
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
}
