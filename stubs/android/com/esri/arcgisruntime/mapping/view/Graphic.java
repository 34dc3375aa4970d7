// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a geometry with a symbol and attributes, held by a graphics overlay.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.Map;
import java.util.HashMap;

public final class Graphic {
    private final Geometry mGeometry;
    private final Map<String, Object> mAttributes = new HashMap<>();
    private Symbol mSymbol;
    private boolean mSelected;
    GraphicsOverlay mGraphicsOverlay;

    public Graphic(Geometry geometry, Symbol symbol) {
        mGeometry = geometry;
        mSymbol = symbol;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }

    public Map<String, Object> getAttributes() {
        return mAttributes;
    }

    public Symbol getSymbol() {
        return mSymbol;
    }

    public void setSymbol(Symbol symbol) {
        mSymbol = symbol;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public GraphicsOverlay getGraphicsOverlay() {
        return mGraphicsOverlay;
    }
}
