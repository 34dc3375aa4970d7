// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: the graphics of one overlay found at a screen point.
package com.esri.arcgisruntime.mapping.view;

import java.util.List;

public final class IdentifyGraphicsOverlayResult {
    private final GraphicsOverlay mGraphicsOverlay;
    private final List<Graphic> mGraphics;

    IdentifyGraphicsOverlayResult(GraphicsOverlay graphicsOverlay, List<Graphic> graphics) {
        mGraphicsOverlay = graphicsOverlay;
        mGraphics = graphics;
    }

    public GraphicsOverlay getGraphicsOverlay() {
        return mGraphicsOverlay;
    }

    public List<Graphic> getGraphics() {
        return mGraphics;
    }
}
