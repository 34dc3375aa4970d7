// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a marker symbol showing a picture.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;

public class PictureMarkerSymbol extends Symbol {
    private final BitmapDrawable mImage;
    private float mWidth;
    private float mHeight;

    private PictureMarkerSymbol(BitmapDrawable image) {
        mImage = image;
        mWidth = image.getIntrinsicWidth();
        mHeight = image.getIntrinsicHeight();
    }

    /**
     * The future is already done when returned, while the SDK creates the symbol in the
     * background.
     */
    public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable drawable) {
        return new DoneFuture<>(new PictureMarkerSymbol(drawable));
    }

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setHeight(float height) {
        mHeight = height;
    }
}
