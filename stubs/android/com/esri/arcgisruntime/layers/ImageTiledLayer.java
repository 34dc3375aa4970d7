// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a layer of image tiles.
package com.esri.arcgisruntime.layers;

public abstract class ImageTiledLayer extends Layer {
    private NoDataTileBehavior mNoDataTileBehavior = NoDataTileBehavior.UPSAMPLE;

    public enum NoDataTileBehavior {
        UPSAMPLE, BLANK, SHOW
    }

    public NoDataTileBehavior getNoDataTileBehavior() {
        return mNoDataTileBehavior;
    }

    public void setNoDataTileBehavior(NoDataTileBehavior noDataTileBehavior) {
        mNoDataTileBehavior = noDataTileBehavior;
    }
}
