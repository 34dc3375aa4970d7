// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a simple marker symbol.
package com.esri.arcgisruntime.symbology;

public class SimpleMarkerSymbol extends Symbol {
    private final Style mStyle;
    private final int mColor;
    private final float mSize;

    public enum Style {
        CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X
    }

    public SimpleMarkerSymbol(Style style, int color, float size) {
        mStyle = style;
        mColor = color;
        mSize = size;
    }
}
