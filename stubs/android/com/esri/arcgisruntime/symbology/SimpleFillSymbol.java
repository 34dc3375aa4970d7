// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a simple fill symbol with an outline.
package com.esri.arcgisruntime.symbology;

public class SimpleFillSymbol extends Symbol {
    private final Style mStyle;
    private final int mColor;
    private SimpleLineSymbol mOutline;

    public enum Style {
        BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL
    }

    public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
        mStyle = style;
        mColor = color;
        mOutline = outline;
    }

    public SimpleLineSymbol getOutline() {
        return mOutline;
    }

    public void setOutline(SimpleLineSymbol outline) {
        mOutline = outline;
    }
}
