// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a simple line symbol.
package com.esri.arcgisruntime.symbology;

public class SimpleLineSymbol extends Symbol {
    private final Style mStyle;
    private final int mColor;
    private final float mWidth;

    public enum Style {
        DASH, DASH_DOT, DASH_DOT_DOT, DOT, NULL, SOLID
    }

    public SimpleLineSymbol(Style style, int color, float width) {
        mStyle = style;
        mColor = color;
        mWidth = width;
    }
}
