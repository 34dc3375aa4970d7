// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a plain View that keeps its map, graphics overlays, viewpoint and
// listeners; it draws no map. Screen points convert to WGS 84 linearly around the viewpoint's centre
// at the viewpoint's scale, a draw status of COMPLETED is reported after each change of map, viewpoint
// or size, and identify finds the graphics whose extent lies within the tolerance of the point.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends View {
    private static final double METERS_PER_DEGREE = 111319.49;
    private final List<GraphicsOverlay> mGraphicsOverlays = new CopyOnWriteArrayList<>();
    private final List<DrawStatusChangedListener> mDrawStatusChangedListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LocationDisplay mLocationDisplay;
    private InteractionOptions mInteractionOptions = new InteractionOptions(this);
    private ArcGISMap mMap;
    private Point mCenter;
    private double mScale = Double.NaN;
    private boolean mAttributionTextVisible = true;

    public static final class InteractionOptions {
        private boolean mRotateEnabled = true;
        private boolean mPanEnabled = true;

        public InteractionOptions(MapView mapView) {
        }

        public boolean isRotateEnabled() {
            return mRotateEnabled;
        }

        public void setRotateEnabled(boolean rotateEnabled) {
            mRotateEnabled = rotateEnabled;
        }

        public boolean isPanEnabled() {
            return mPanEnabled;
        }

        public void setPanEnabled(boolean panEnabled) {
            mPanEnabled = panEnabled;
        }
    }

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLocationDisplay = new LocationDisplay(context);
    }

    public ArcGISMap getMap() {
        return mMap;
    }

    public void setMap(ArcGISMap map) {
        mMap = map;
        drawn();
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return mGraphicsOverlays;
    }

    public LocationDisplay getLocationDisplay() {
        return mLocationDisplay;
    }

    public InteractionOptions getInteractionOptions() {
        return mInteractionOptions;
    }

    public void setInteractionOptions(InteractionOptions interactionOptions) {
        mInteractionOptions = interactionOptions;
    }

    public void setAttributionTextVisible(boolean visible) {
        mAttributionTextVisible = visible;
    }

    public void addDrawStatusChangedListener(DrawStatusChangedListener listener) {
        mDrawStatusChangedListeners.add(listener);
    }

    public double getMapScale() {
        return mScale;
    }

    /**
     * durationSeconds is ignored: the view jumps at once and the returned future is already done
     * with true, whereas the SDK animates the move over that many seconds.
     */
    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint, float durationSeconds) {
        mCenter = (Point) GeometryEngine.project(viewpoint.getTargetGeometry(), SpatialReferences.getWgs84());
        mScale = viewpoint.getTargetScale();
        drawn();
        return new DoneFuture<>(true);
    }

    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        mScale = scale;
        drawn();
        return new DoneFuture<>(true);
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center) {
        mCenter = (Point) GeometryEngine.project(center, SpatialReferences.getWgs84());
        drawn();
        return new DoneFuture<>(true);
    }

    /** Returns null while there is nothing drawn: no map, no viewpoint or no size yet. */
    public Point screenToLocation(android.graphics.Point screenPoint) {
        if (mMap == null || mCenter == null || Double.isNaN(mScale) || getWidth() == 0 || getHeight() == 0) return null;
        double degreesPerPixel = degreesPerPixel();
        double x = mCenter.getX() + (screenPoint.x - getWidth() / 2.0) * degreesPerPixel / Math.cos(Math.toRadians(mCenter.getY()));
        double y = mCenter.getY() - (screenPoint.y - getHeight() / 2.0) * degreesPerPixel;
        // The point is always in WGS 84 here, whereas the SDK returns it in the map's spatial
        // reference.
        return new Point(x, y, SpatialReferences.getWgs84());
    }

    /**
     * returnPopupsOnly is never read, so graphics without popups are found too, unlike the SDK,
     * which can limit the results to graphics with popups.
     */
    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(GraphicsOverlay graphicsOverlay,
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        List<Graphic> found = new ArrayList<>();
        Point location = screenToLocation(screenPoint);
        if (location != null && graphicsOverlay.isVisible()) {
            double tol = tolerance * getResources().getDisplayMetrics().density * degreesPerPixel();
            List<Graphic> graphics = graphicsOverlay.getGraphics();
            for (int i = graphics.size() - 1; i >= 0 && found.size() < maximumResults; i--) {
                Graphic graphic = graphics.get(i);
                Envelope e = graphic.getGeometry().getExtent();
                if (location.getX() >= e.getXMin() - tol && location.getX() <= e.getXMax() + tol
                        && location.getY() >= e.getYMin() - tol && location.getY() <= e.getYMax() + tol) {
                    found.add(graphic);
                }
            }
        }
        return new DoneFuture<>(new IdentifyGraphicsOverlayResult(graphicsOverlay, found));
    }

    /**
     * Empty here, whereas the SDK's pause and resume halt and restart the view's drawing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
        mDrawStatusChangedListeners.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawn();
    }

    private double degreesPerPixel() {
        return mScale * 0.0254 / getResources().getDisplayMetrics().densityDpi / METERS_PER_DEGREE;
    }

    private void drawn() {
        if (mMap == null) return;
        mHandler.post(() -> {
            // Only COMPLETED is sent, never the IN_PROGRESS that the SDK reports when drawing
            // starts.
            DrawStatusChangedEvent event = new DrawStatusChangedEvent(this, DrawStatus.COMPLETED);
            for (DrawStatusChangedListener listener : mDrawStatusChangedListeners) listener.drawStatusChanged(event);
        });
    }
}
