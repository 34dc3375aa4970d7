package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.task.ElementFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.CoreTypeConverter;
import com.esri.arcgisruntime.internal.convert2.ListenableListImpl;
import com.esri.arcgisruntime.internal.convert2.NativeListConverter;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreAttributionChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreDeviceAction;
import com.esri.arcgisruntime.internal.jni.CoreDevice;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatusChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGeoView;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayerViewState;
import com.esri.arcgisruntime.internal.jni.CoreLayerViewStateChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreNavigationChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreOptions;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReferenceChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.CoreViewpointChangedListener;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.SelectionProperties;
import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedEvent;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedListener;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedEvent;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener;
import com.esri.arcgisruntime.mapping.view.GeoView;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedEvent;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedListener;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for geoview implementations that stores the state they share.
 */
public abstract class GeoViewBase {

    private double mZoomFactor;

    private final GeoView mGeoView;
    private final CoreGeoView mCoreGeoView;
    private final GraphicsOverlayList mGraphicOverlays;
    /**
     * Copy-on-write lists let the native callbacks iterate while listeners are added or removed on
     * other threads. Each dispatch loop sees a stable snapshot of the list.
     */
    private final List<DrawStatusChangedRunner> mDrawStatusChangedRunners = new CopyOnWriteArrayList<>();

    private final List<SpatialReferenceChangedListenerWrapper> mSpatialReferenceChangedRunners = new CopyOnWriteArrayList<>();
    private final List<NavigationChangedRunner> mNavigationChangedRunners = new CopyOnWriteArrayList<>();
    private final List<LayerViewStateChangedRunner> mLayerViewStateChangedRunners = new CopyOnWriteArrayList<>();
    private final List<ViewpointChangedRunner> mViewpointChangedRunners = new CopyOnWriteArrayList<>();
    private final List<AttributionTextChangedListenerWrapper> mAttributionTextChangedRunners = new CopyOnWriteArrayList<>();

    private TimeExtent mTimeExtent;

    private SelectionProperties mSelectionProperties;

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    private final CoreDrawStatusChangedListener mDrawStatusChangedListener = new CoreDrawStatusChangedListener() {
        @Override
        public void drawStatusChanged(CoreDrawStatus coreDrawStatus) {
            // The isEmpty check means no event object is built or converted when nobody is
            // listening.
            if (!mDrawStatusChangedRunners.isEmpty()) {
                DrawStatusChangedEvent evt = new DrawStatusChangedEvent(mGeoView, CoreTypeConverter.toDrawStatus(coreDrawStatus));
                for (DrawStatusChangedRunner runner : mDrawStatusChangedRunners) {
                    runner.dispatch(evt);
                }
            }
        }
    };
    private final CoreSpatialReferenceChangedListener mSpatialReferenceChangedListener = new CoreSpatialReferenceChangedListener() {
        @Override
        public void spatialReferenceChanged() {
            if (!mSpatialReferenceChangedRunners.isEmpty()) {
                SpatialReferenceChangedEvent evt = new SpatialReferenceChangedEvent(mGeoView);
                for (SpatialReferenceChangedListenerWrapper wrapper : mSpatialReferenceChangedRunners) {
                    wrapper.dispatch(evt);
                }
            }
        }
    };
    private final CoreNavigationChangedListener mNavigationChangedListener = new CoreNavigationChangedListener() {
        @Override
        public void navigationChanged(boolean b) {
            if (!mNavigationChangedRunners.isEmpty()) {
                NavigationChangedEvent evt = new NavigationChangedEvent(mGeoView, b);
                for (NavigationChangedRunner runner : mNavigationChangedRunners) {
                    runner.dispatchEvent(evt);
                }
            }
        }
    };
    /**
     * Forwards native layer view state changes to the registered runners. The native state object
     * is always disposed here, whether or not anyone is listening.
     */
    private final CoreLayerViewStateChangedListener mLayerViewStateChangedListener = new CoreLayerViewStateChangedListener() {
        @Override
        public void layerViewStateChanged(CoreLayer coreLayer, CoreLayerViewState coreLayerViewState) {
            try {
                if (!mLayerViewStateChangedRunners.isEmpty()) {
                    final Layer layer = CoreTypeConverter.convertLayer(coreLayer);
                    LayerViewStateChangedEvent evt = new LayerViewStateChangedEvent(mGeoView, layer,
                            CoreTypeConverter.toLayerViewStatuses(coreLayerViewState.getStatus()),
                            ArcGISRuntimeException.createFromInternal(coreLayerViewState.getError()));
                    for (LayerViewStateChangedRunner runner : mLayerViewStateChangedRunners) {
                        runner.dispatch(evt);
                    }
                } else {
                    // When no runner is registered the layer is never converted, so the native
                    // layer handed in is disposed here instead.
                    coreLayer.dispose();
                }
            } finally {
                // The finally block disposes the state object even if conversion or a runner
                // throws. Its status and error have already been copied into the event by this
                // point.
                coreLayerViewState.dispose();
            }
        }
    };

    private final CoreViewpointChangedListener mViewpointChangedListener = new CoreViewpointChangedListener() {
        @Override
        public void viewpointChanged() {
            if (!mViewpointChangedRunners.isEmpty()) {
                ViewpointChangedEvent evt = new ViewpointChangedEvent(mGeoView);
                for (ViewpointChangedRunner runner : mViewpointChangedRunners) {
                    runner.dispatch(evt);
                }
            }
        }
    };
    private final CoreAttributionChangedListener mAttributionChangedListener = new CoreAttributionChangedListener() {
        @Override
        public void attributionChanged() {
            if (!mAttributionTextChangedRunners.isEmpty()) {
                AttributionTextChangedEvent evt = new AttributionTextChangedEvent(mGeoView);
                for (AttributionTextChangedListenerWrapper wrapper : mAttributionTextChangedRunners) {
                    wrapper.dispatch(evt);
                }
            }
        }
    };

    /**
     * Each native listener is set only once, here, for the life of this object. Adding or removing
     * Java listeners only changes the runner lists, never the native registration.
     */
    public GeoViewBase(GeoView geoView, CoreGeoView coreGeoView, double zoomFactor) {
        mGeoView = geoView;
        mCoreGeoView = coreGeoView;
        // The overlay list wraps the native vector returned by the view, so changes to it reach
        // the native side through ListenableListImpl.
        mGraphicOverlays = new GraphicsOverlayList(mCoreGeoView.getGraphicsOverlays());
        // This initial zoom factor is not checked here, unlike values passed to setZoomFactor.
        mZoomFactor = zoomFactor;
        coreGeoView.setDrawStatusChangedListener(mDrawStatusChangedListener);
        coreGeoView.setSpatialReferenceChangedListener(mSpatialReferenceChangedListener);
        coreGeoView.setNavigationChangedListener(mNavigationChangedListener);
        coreGeoView.setLayerViewStateChangedListener(mLayerViewStateChangedListener);
        coreGeoView.setViewpointChangedListener(mViewpointChangedListener);
        coreGeoView.setAttributionChangedListener(mAttributionChangedListener);
    }

    /**
     * Wraps a native identify task whose result element holds an array of graphics overlay
     * results.
     */
    private ListenableFuture<List<IdentifyGraphicsOverlayResult>> toIdentifyGraphicsFuture(CoreTask task) {
        return new ElementFuture<List<IdentifyGraphicsOverlayResult>>(task) {
            @Override
            public List<IdentifyGraphicsOverlayResult> convertElement(CoreElement element) {
                return NativeListConverter.toIdentifyGraphicsOverlayResultList(element.getArray());
            }
        };
    }

    private void checkMaximumResults(int maximumResults) {
        // Accepts -1, meaning all results, or any positive count. Zero and values below -1 are
        // rejected, so 5 and -1 pass while 0 and -2 throw.
        if (maximumResults == 0 || maximumResults < -1) {
            throw new IllegalArgumentException(String.format("Parameter %s is out of range", "maximumResults"));
        }
    }

    /**
     * Wraps a native identify task whose result element holds a single layer result.
     */
    private ListenableFuture<IdentifyLayerResult> toIdentifyLayerFuture(CoreTask task) {
        return new ElementFuture<IdentifyLayerResult>(task) {
            @Override
            public IdentifyLayerResult convertElement(CoreElement element) {
                return IdentifyLayerResult.createFromInternal(element.getIdentifyLayerResult());
            }
        };
    }

    /**
     * Wraps a native identify task whose result element holds an array of layer results.
     */
    private ListenableFuture<List<IdentifyLayerResult>> toIdentifyLayerListFuture(CoreTask task) {
        return new ElementFuture<List<IdentifyLayerResult>>(task) {
            @Override
            public List<IdentifyLayerResult> convertElement(CoreElement element) {
                // Converts the native array into Java results, one per layer.
                List<IdentifyLayerResult> list = new ArrayList<>();
                CoreArray array = element.getArray();
                if (array != null) {
                    // The native array is indexed with long values, so the counter is a long to
                    // match getSize.
                    for (long i = 0; i < array.getSize(); i++) {
                        list.add(IdentifyLayerResult.createFromInternal(array.getElement(i).getIdentifyLayerResult()));
                    }
                    // The native array is disposed once every element has been converted into a
                    // Java result.
                    array.dispose();
                }
                // A null native array gives an empty list. Either way the caller receives a
                // read-only list.
                return Collections.unmodifiableList(list);
            }
        };
    }

    /**
     * Asynchronously identifies the features of a layer at a screen location.
     *
     * @param layer           the layer used to identify features intersecting {@code screenPoint}
     * @param screenPoint     an x/y location about which to identify intersecting features
     * @param tolerance       tolerance in pixels around the {@code screenPoint} location; from [0,100]
     * @param returnPopupsOnly whether only features with popups are returned
     *
     * @return a listenable future with a {@code IdentifyLayerResult}.
     */
    public ListenableFuture<IdentifyLayerResult> identifyLayer(final Layer layer, double[] screenPoint, double tolerance, boolean returnPopupsOnly) {
        ArgumentChecks.checkNotNull(layer, "layer");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        return toIdentifyLayerFuture(mCoreGeoView.identifyLayer(layer.getInternal(), screenPoint, tolerance, returnPopupsOnly));
    }

    /**
     * Asynchronously identifies the features of a layer at a screen location, limiting the number of results.
     *
     * @param layer           the layer used to identify features intersecting the {@code screenPoint}
     * @param screenPoint     an x/y location about which to identify intersecting features
     * @param tolerance       the tolerance in pixels around the {@code screenPoint} location; from range [0,100]
     * @param returnPopupsOnly whether only features with popups are returned
     * @param maximumResults  the maximum number of features to return, -1 to return all
     *
     * @return a listenable future with a {@code IdentifyLayerResult}
     */
    public ListenableFuture<IdentifyLayerResult> identifyLayerLimited(Layer layer, double[] screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        ArgumentChecks.checkNotNull(layer, "layer");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        checkMaximumResults(maximumResults);
        return toIdentifyLayerFuture(mCoreGeoView.identifyLayer(layer.getInternal(), screenPoint, tolerance, returnPopupsOnly, maximumResults));
    }

    /**
     * Zooms to a bookmark.
     *
     * @param bookmark to zoom to
     *
     * @return future with the result of the navigation
     */
    public ListenableFuture<Boolean> navigateToBookmark(Bookmark bookmark) {
        ArgumentChecks.checkNotNull(bookmark, "bookmark");
        // The navigation result arrives as a boolean element on the native task.
        return new ElementFuture<Boolean>(mCoreGeoView.setBookmark(bookmark.getInternal())) {
            @Override
            public Boolean convertElement(CoreElement element) {
                return element.getBoolean();
            }
        };
    }

    /**
     * Asynchronously animates the geoview's current viewpoint to the given {@link Viewpoint} for the specified duration.
     *
     * @param viewpoint the new viewpoint for the geoview
     * @param duration of the animation
     *
     * @return a {@code ListenableFuture} with the result of the animation
     */
    public ListenableFuture<Boolean> setViewpointAnimated(final Viewpoint viewpoint, float duration) {
        ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
        // The duration is passed straight to the native call without a range check.
        return new BooleanTaskFuture(mCoreGeoView.setViewpointAnimated(viewpoint.getInternal(), duration));
    }

    /**
     * Asynchronously identifies the specified {@link GraphicsOverlay}.
     *
     * @param graphicsOverlay the graphics overlay used to identify graphics
     * @param screenPoint x/y location
     * @param tolerance buffer around the screen point in pixels; from range [0,100]
     * @param returnPopupsOnly whether only elements with popups are returned
     *
     * @return future with the {@code IdentifyGraphicsOverlayResult}
     */
    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlay(GraphicsOverlay graphicsOverlay, double[] screenPoint, double tolerance, boolean returnPopupsOnly) {
        ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        return new ElementFuture<IdentifyGraphicsOverlayResult>(
                mCoreGeoView.identifyGraphicsOverlay(graphicsOverlay.getInternal(), screenPoint, tolerance, returnPopupsOnly)) {
            @Override
            public IdentifyGraphicsOverlayResult convertElement(CoreElement element) {
                return IdentifyGraphicsOverlayResult.createFromInternal(element.getIdentifyGraphicsOverlayResult());
            }
        };
    }

    /**
     * Asynchronously identifies the specified {@link GraphicsOverlay}, limiting the number of results.
     *
     * @param graphicsOverlay the graphics overlay used to identify graphics
     * @param screenPoint x/y location
     * @param tolerance buffer around the screen point in pixels; from range [0,100]
     * @param returnPopupsOnly whether only elements with popups are returned
     * @param maximumResults maximum number of results, -1 to return all
     *
     * @return future with the {@code IdentifyGraphicsOverlayResult}
     */
    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayLimited(GraphicsOverlay graphicsOverlay, double[] screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        checkMaximumResults(maximumResults);
        return new ElementFuture<IdentifyGraphicsOverlayResult>(
                mCoreGeoView.identifyGraphicsOverlay(graphicsOverlay.getInternal(), screenPoint, tolerance, returnPopupsOnly, maximumResults)) {
            @Override
            public IdentifyGraphicsOverlayResult convertElement(CoreElement element) {
                return IdentifyGraphicsOverlayResult.createFromInternal(element.getIdentifyGraphicsOverlayResult());
            }
        };
    }

    /**
     * Asynchronously identifies all graphics overlays of the view.
     *
     * @param screenPoint x/y location
     * @param tolerance buffer around the screen point in pixels; from range [0,100]
     * @param returnPopupsOnly whether only elements with popups are returned
     *
     * @return future with the list of results, one per graphics overlay
     */
    public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlays(double[] screenPoint, double tolerance, boolean returnPopupsOnly) {
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        return toIdentifyGraphicsFuture(mCoreGeoView.identifyGraphicsOverlays(screenPoint, tolerance, returnPopupsOnly));
    }

    /**
     * Asynchronously identifies all graphics overlays of the view, limiting the number of results.
     *
     * @param screenPoint x/y location
     * @param tolerance buffer around the screen point in pixels; from range [0,100]
     * @param returnPopupsOnly whether only elements with popups are returned
     * @param maximumResults maximum number of results, -1 to return all
     *
     * @return future with the list of results, one per graphics overlay
     */
    public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlaysLimited(double[] screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        checkMaximumResults(maximumResults);
        return toIdentifyGraphicsFuture(mCoreGeoView.identifyGraphicsOverlays(screenPoint, tolerance, returnPopupsOnly, maximumResults));
    }

    /**
     * Returns the current viewpoint of the GeoView.
     *
     * @param type the type of viewpoint to return
     * @return the current viewpoint for the view
     */
    public Viewpoint getViewpoint(Viewpoint.Type type) {
        ArgumentChecks.checkNotNull(type, "viewpointType");
        return Viewpoint.createFromInternal(mCoreGeoView.getCurrentViewpoint(CoreTypeConverter.toCoreViewpointType(type)));
    }

    /**
     * Gets the current draw status.
     *
     * @return draw status currently for the view
     */
    public DrawStatus getDrawStatus() {
        return CoreTypeConverter.toDrawStatus(mCoreGeoView.getDrawStatus());
    }

    /**
     * Gets the status of the view of a layer.
     *
     * @param layer the described layer
     * @return the statuses of the layer view
     */
    public EnumSet<LayerViewStatus> getLayerViewStatus(Layer layer) {
        ArgumentChecks.checkNotNull(layer, "layer");
        // The variable starts as null so the finally block disposes the state only if the native
        // call returned one.
        CoreLayerViewState coreLayerViewState = null;
        try {
            coreLayerViewState = mCoreGeoView.getLayerViewState(layer.getInternal());
            return CoreTypeConverter.toLayerViewStatuses(coreLayerViewState.getStatus());
        } finally {
            if (coreLayerViewState != null) {
                // The native state object is released once its status has been read, including
                // when the conversion throws.
                coreLayerViewState.dispose();
            }
        }
    }

    /**
     * Set the zoom multiplier to be used when using {@link #zoomInAt(double[])} and
     * {@link #zoomOutAt(double[])}.
     *
     * @param zoomFactor multiplier factor to be used for zooming in and out
     */
    public void setZoomFactor(double zoomFactor) {
        // NaN would slip past the lower-bound check, so it is rejected first.
        ArgumentChecks.checkNotNaN(zoomFactor, "zoomFactor");
        // Factors below 1.0 are rejected. The same factor is used by both zoomInAt and zoomOutAt,
        // for example 2.0 for both directions.
        ArgumentChecks.checkLowerBound(zoomFactor, "zoomFactor", 1.0);
        mZoomFactor = zoomFactor;
    }

    /**
     * Sets the geoview size in pixels.
     *
     * @param width desired width of the geoview
     * @param height desired height of the geoview
     */
    public void setViewSize(int width, int height) {
        mCoreGeoView.setViewSize(width, height);
    }

    /**
     * Attach a device to this geoview.
     *
     * @param coreDevice the device being attached
     */
    public void attachDevice(CoreDevice coreDevice) {
        mCoreGeoView.attachDevice(coreDevice);
    }

    /**
     * Set new options.
     *
     * @param options the options
     */
    public void setOptions(CoreOptions options) {
        mCoreGeoView.setOptions(options);
    }

    /**
     * Sets the time extent for the layers in the geoview.
     *
     * @param timeExtent for the geoview. {@code null} to clear the current time extent.
     */
    public void setTimeExtent(TimeExtent timeExtent) {
        // The native view is updated first, so if that call throws, the cached value is left
        // unchanged. A null value clears the native extent.
        mCoreGeoView.setTimeExtent(timeExtent != null ? timeExtent.getInternal() : null);
        // This cached value is what getTimeExtent returns until it is set again.
        mTimeExtent = timeExtent;
    }

    /**
     * Set the view to a particular viewpoint.
     *
     * @param viewpoint       the viewpoint to set on the GeoView
     */
    public void setViewpoint(Viewpoint viewpoint) {
        ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
        mCoreGeoView.setViewpoint(viewpoint.getInternal());
    }

    /**
     * Adds a listener for attribution text changed events.
     *
     * @param listener for attribution text changed events
     */
    public void addAttributionTextChangedListener(AttributionTextChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        // Each add creates a new wrapper, so the same listener can be registered more than once
        // and is then notified once per registration.
        mAttributionTextChangedRunners.add(new HandlerAttributionTextChangedListener(listener));
    }

    /**
     * Adds a listener for draw status changed events.
     *
     * @param listener for draw status changed events
     */
    public void addDrawStatusChangedListener(DrawStatusChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        mDrawStatusChangedRunners.add(new HandlerDrawStatusChangedListener(listener));
    }

    /**
     * Adds a listener for layer view state changed events.
     *
     * @param listener for layer view state changed events
     */
    public void addLayerViewStateChangedListener(LayerViewStateChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        mLayerViewStateChangedRunners.add(new HandlerLayerViewStateChangedListener(listener));
    }

    /**
     * Adds a listener for navigation changed events.
     *
     * @param listener for navigation changed events
     */
    public void addNavigationChangedListener(NavigationChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        mNavigationChangedRunners.add(new HandlerNavigationChangedRunner(listener));
    }

    /**
     * Adds a listener for spatial reference changed events.
     *
     * @param listener for spatial reference changed events
     */
    public void addSpatialReferenceChangedListener(SpatialReferenceChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        mSpatialReferenceChangedRunners.add(new HandlerSpatialReferenceListener(listener));
    }

    /**
     * Adds a listener for viewpoint changed events.
     *
     * @param listener for viewpoint changed events
     */
    public void addViewpointChangedListener(ViewpointChangedListener listener) {
        // A null listener is rejected through ArgumentChecks here, while the other add methods use
        // Objects.requireNonNull.
        ArgumentChecks.checkNotNull(listener, "listener");
        mViewpointChangedRunners.add(new HandlerViewpointChangedListener(listener));
    }

    /**
     * Sets interaction enabled/disabled on the GeoView.
     *
     * @param state true (enabled) or false (disabled)
     */
    public void setInteractionEnabled(boolean state) {
        mCoreGeoView.setInteractionEnabled(state);
    }

    /**
     * Zoom into a given screen point.
     *
     * @param screen x/y
     */
    public void zoomInAt(double[] screen) {
        ArgumentChecks.checkNotNull(screen, "screenPoint");
        mCoreGeoView.zoomInAt(screen, mZoomFactor);
    }

    /**
     * Asynchronously set the geoview's viewpoint.
     *
     * @param viewpoint       the new viewpoint for the geoview
     *
     * @return {@code ListenableFuture} with the result of changing the viewpoint
     */
    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
        ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
        return new BooleanTaskFuture(mCoreGeoView.setViewpointAsync(viewpoint.getInternal()));
    }

    /**
     * Asynchronously identifies the features of all layers at a screen location.
     *
     * @param screenPoint x/y of the point of interest
     * @param tolerance near the screen point of interest; in pixels and range [0,100]
     * @param returnPopupsOnly whether only features with popups are returned
     * @return future with the list of {@link IdentifyLayerResult}
     */
    public ListenableFuture<List<IdentifyLayerResult>> identifyLayers(double[] screenPoint, double tolerance, boolean returnPopupsOnly) {
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        return toIdentifyLayerListFuture(mCoreGeoView.identifyLayers(screenPoint, tolerance, returnPopupsOnly));
    }

    /**
     * Asynchronously identifies the features of all layers at a screen location, limiting the number of results.
     *
     * @param screenPoint x/y of the point of interest
     * @param tolerance near the screen point of interest; in pixels, and from range [0,100].
     * @param returnPopupsOnly whether only features with popups are returned
     * @param maximumResults maximum number of features to return, -1 to return all
     * @return future with the list of {@code IdentifyLayerResult}
     */
    public ListenableFuture<List<IdentifyLayerResult>> identifyLayersLimited(final double[] screenPoint, double tolerance, final boolean returnPopupsOnly, final int maximumResults) {
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        ArgumentChecks.checkInRange(tolerance, "tolerance", 0., 100.);
        checkMaximumResults(maximumResults);
        return toIdentifyLayerListFuture(mCoreGeoView.identifyLayers(screenPoint, tolerance, returnPopupsOnly, maximumResults));
    }

    /**
     * Detaches the device from the geoview.
     *
     * @param coreDevice device to detach
     */
    public void detachDevice(CoreDevice coreDevice) {
        mCoreGeoView.detachDevice(coreDevice);
    }

    /**
     * Specifies if wrap around is enabled.
     *
     * @param wrapAroundState true to support wrapping around the map, otherwise false
     */
    public void setWrapAroundEnabled(boolean wrapAroundState) {
        mCoreGeoView.setWrapAroundEnabled(wrapAroundState);
    }

    /**
     * Zoom out of a given screen point.
     *
     * @param screen x/y
     */
    public void zoomOutAt(double[] screen) {
        ArgumentChecks.checkNotNull(screen, "screenPoint");
        mCoreGeoView.zoomOutAt(screen, mZoomFactor);
    }

    /**
     * Gets whether the view is being animated.
     *
     * @return true if the geoview is animating
     */
    public boolean isAnimating() {
        return mCoreGeoView.isAnimating();
    }

    /**
     * Removes an attribution text changed listener.
     *
     * @return true if successful
     */
    public boolean removeAttributionTextChangedListener(AttributionTextChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        // Matching uses reference identity against the wrapped listener. Only the first matching
        // wrapper is removed per call, so a listener added twice needs two removals.
        for (AttributionTextChangedListenerWrapper wrapper : mAttributionTextChangedRunners) {
            if (wrapper.getListener() == listener) {
                return mAttributionTextChangedRunners.remove(wrapper);
            }
        }
        return false;
    }

    /**
     * Removes a draw status changed listener.
     *
     * @return true if successful
     */
    public boolean removeDrawStatusChangedListener(DrawStatusChangedListener listener) {
        // A null listener throws here. The viewpoint variant below returns false for null instead.
        Objects.requireNonNull(listener, "listener must not be null");
        for (DrawStatusChangedRunner runner : mDrawStatusChangedRunners) {
            if (runner.getListener() == listener) {
                return mDrawStatusChangedRunners.remove(runner);
            }
        }
        return false;
    }

    /**
     * Removes a layer view state changed listener.
     *
     * @return true if successful
     */
    public boolean removeLayerViewStateChangedListener(LayerViewStateChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        for (LayerViewStateChangedRunner runner : mLayerViewStateChangedRunners) {
            if (runner.getListener() == listener) {
                return mLayerViewStateChangedRunners.remove(runner);
            }
        }
        return false;
    }

    /**
     * Removes a NavigationChangedListener.
     *
     * @return true if successful
     */
    public boolean removeNavigationChangedListener(NavigationChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        for (NavigationChangedRunner runner : mNavigationChangedRunners) {
            if (runner.getListener() == listener) {
                return mNavigationChangedRunners.remove(runner);
            }
        }
        return false;
    }

    /**
     * Removes a SpatialReferenceChangedListener.
     *
     * @return true if successful
     */
    public boolean removeSpatialReferenceChangedListener(SpatialReferenceChangedListener listener) {
        Objects.requireNonNull(listener, "listener must not be null");
        for (SpatialReferenceChangedListenerWrapper wrapper : mSpatialReferenceChangedRunners) {
            if (wrapper.getListener() == listener) {
                return mSpatialReferenceChangedRunners.remove(wrapper);
            }
        }
        return false;
    }

    /**
     * Removes a ViewpointChangedListener.
     *
     * @return true if successful
     */
    public boolean removeViewpointChangedListener(ViewpointChangedListener listener) {
        // A null listener returns false here instead of throwing, unlike the other remove methods.
        if (listener == null) {
            return false;
        }
        for (ViewpointChangedRunner runner : mViewpointChangedRunners) {
            if (runner.getListener() == listener) {
                return mViewpointChangedRunners.remove(runner);
            }
        }
        return false;
    }

    /**
     * Returns the device in a recycled state.
     *
     * @param coreDevice The device being recycled
     */
    public void recycleDevice(CoreDevice coreDevice) {
        // Recycle and save both go through releaseDevice and differ only in the CoreDeviceAction
        // passed.
        mCoreGeoView.releaseDevice(coreDevice, CoreDeviceAction.RECYCLE);
    }

    /**
     * Whether interaction is enabled, as set by setInteractionEnabled.
     *
     * @return state of the interaction flag setting
     */
    public boolean isInteractionEnabled() {
        return mCoreGeoView.isInteractionEnabled();
    }

    /**
     * Gets the list of GraphicsOverlays of this view.
     *
     * @return The list of GraphicsOverlays.
     */
    public ListenableList<GraphicsOverlay> getGraphicsOverlays() {
        return mGraphicOverlays;
    }

    /**
     * Returns the device in a saved state.
     *
     * @param coreDevice The device being saved
     */
    public void saveDevice(CoreDevice coreDevice) {
        mCoreGeoView.releaseDevice(coreDevice, CoreDeviceAction.SAVE);
    }

    /**
     * Gets the name of the geoview.
     *
     * @return the name of the geoview, or an empty string if there is no native view
     */
    public String getName() {
        // A zero handle means there is no native object behind the view, so the native getter is
        // not called.
        if (mCoreGeoView.getHandle() == 0) { // no native object behind the view
            return "";
        }
        return mCoreGeoView.getName();
    }

    /**
     * Returns true if the geoview is loaded.
     *
     * @return true if the geoview is loaded
     */
    public boolean isLoaded() {
        return mCoreGeoView.isLoaded();
    }

    /**
     * Gets the task associated with the view.
     *
     * @return the associated task
     */
    public CoreTask getCoreTask() {
        return mCoreGeoView.getTask();
    }

    /**
     * Forces a redraw of the geoview.
     */
    public void refresh() {
        mCoreGeoView.refresh();
    }

    public TimeExtent getTimeExtent() {
        // The first call with no cached value reads from the native view. Later calls return the
        // same object without asking the native view again.
        if (mTimeExtent == null) {
            mTimeExtent = TimeExtent.createFromInternal(mCoreGeoView.getTimeExtent());
        }
        return mTimeExtent;
    }

    /**
     * Gets the selection properties
     *
     * @return the selection properties
     */
    public SelectionProperties getSelectionProperties() {
        // The wrapper is created lazily on first access and then reused for every later call.
        if (mSelectionProperties == null) {
            mSelectionProperties = SelectionProperties.createFromInternal(mCoreGeoView.getSelectionProperties());
        }
        return mSelectionProperties;
    }

    public void resetView() {
        mCoreGeoView.resetView();
    }

    /**
     * Disposes and frees resources associated with this view.
     */
    public void dispose() {
        // Only the first call gets past compareAndSet, so a repeated or concurrent dispose never
        // disposes the native view twice.
        if (mDisposed.compareAndSet(false, true)) {
            mDrawStatusChangedRunners.clear();
            mSpatialReferenceChangedRunners.clear();
            mNavigationChangedRunners.clear();
            mLayerViewStateChangedRunners.clear();
            mViewpointChangedRunners.clear();
            mAttributionTextChangedRunners.clear();
            // The runner lists are cleared before the native view is disposed. Any callback that
            // still arrives finds the lists empty and builds no event.
            mCoreGeoView.dispose();
        }
    }

    public double getZoomFactor() {
        return mZoomFactor;
    }

    /**
     * A future for native tasks whose result element is a boolean, shared by the viewpoint
     * setters.
     */
    public final class BooleanTaskFuture extends ElementFuture<Boolean> {
        public BooleanTaskFuture(CoreTask task) {
            super(task);
        }

        @Override
        public Boolean convertElement(CoreElement element) {
            return element.getBoolean();
        }
    }

    /**
     * Exposes the native graphics overlay vector as a ListenableList. The single-element add and
     * set methods reject null and duplicate overlays before delegating.
     */
    public final class GraphicsOverlayList implements ListenableList<GraphicsOverlay> {

        private final ListenableListImpl<GraphicsOverlay> mListenableListImpl;

        public GraphicsOverlayList(CoreVector coreDefaultVector) {
            // The wrapper passes itself to ListenableListImpl along with the native vector it
            // delegates to.
            mListenableListImpl = new ListenableListImpl<>(this, coreDefaultVector);
        }

        /**
         * Rejects a null overlay and any overlay already in the list, so a given overlay appears
         * at most once through these paths.
         */
        private void validateOverlay(final GraphicsOverlay graphicsOverlay) {
            ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
            // The duplicate check uses contains, which walks the current list on every add.
            if (this.contains(graphicsOverlay)) {
                throw new IllegalArgumentException("GraphicsOverlay is already in the list.");
            }
        }

        /**
         * @see List#get(int)
         * @param i index of the element to return.
         * @return the element at the specified position in the list.
         */
        public GraphicsOverlay getOverlay(int i) {
            return mListenableListImpl.get(i);
        }

        /**
         * Validation runs before the insert, so a rejected overlay leaves the list unchanged.
         */
        public void insertOverlay(int i, final GraphicsOverlay graphicsOverlay) {
            validateOverlay(graphicsOverlay);
            mListenableListImpl.add(i, graphicsOverlay);
        }

        public boolean addOverlay(final GraphicsOverlay graphicsOverlay) {
            validateOverlay(graphicsOverlay);
            return mListenableListImpl.add(graphicsOverlay);
        }

        /**
         * Routed through insertOverlay so List.add gets the same validation.
         */
        @Override
        public void add(int i, GraphicsOverlay graphicsOverlay) {
            insertOverlay(i, graphicsOverlay);
        }

        @Override
        public boolean add(GraphicsOverlay graphicsOverlay) {
            return addOverlay(graphicsOverlay);
        }

        /**
         * The bulk adds delegate directly to ListenableListImpl without calling validateOverlay.
         */
        @Override
        public boolean addAll(int i, Collection<? extends GraphicsOverlay> collection) {
            return mListenableListImpl.addAll(i, collection);
        }

        @Override
        public boolean addAll(Collection<? extends GraphicsOverlay> collection) {
            return mListenableListImpl.addAll(collection);
        }

        @Override
        public void addListChangedListener(ListChangedListener<GraphicsOverlay> listener) {
            mListenableListImpl.addListChangedListener(listener);
        }

        public GraphicsOverlay removeOverlayAt(int i) {
            return mListenableListImpl.remove(i);
        }

        /**
         * Validation runs against the current contents before replacing, so the overlay must not
         * already be anywhere in the list.
         */
        public GraphicsOverlay setOverlay(final int i, final GraphicsOverlay graphicsOverlay) {
            validateOverlay(graphicsOverlay);
            return mListenableListImpl.set(i, graphicsOverlay);
        }

        @Override
        public void clear() {
            mListenableListImpl.clear();
        }

        @Override
        public boolean contains(Object o) {
            return mListenableListImpl.contains(o);
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return mListenableListImpl.containsAll(collection);
        }

        @Override
        public GraphicsOverlay get(int i) {
            return getOverlay(i);
        }

        @Override
        public int indexOf(Object o) {
            return mListenableListImpl.indexOf(o);
        }

        @Override
        public boolean isEmpty() {
            return mListenableListImpl.isEmpty();
        }

        @Override
        public Iterator<GraphicsOverlay> iterator() {
            return mListenableListImpl.iterator();
        }

        @Override
        public int lastIndexOf(Object o) {
            return mListenableListImpl.lastIndexOf(o);
        }

        @Override
        public ListIterator<GraphicsOverlay> listIterator() {
            return mListenableListImpl.listIterator();
        }

        @Override
        public ListIterator<GraphicsOverlay> listIterator(int i) {
            return mListenableListImpl.listIterator(i);
        }

        @Override
        public GraphicsOverlay remove(int i) {
            return removeOverlayAt(i);
        }

        @Override
        public boolean remove(Object o) {
            return mListenableListImpl.remove(o);
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            return mListenableListImpl.removeAll(collection);
        }

        @Override
        public boolean removeListChangedListener(ListChangedListener<GraphicsOverlay> listener) {
            return mListenableListImpl.removeListChangedListener(listener);
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return mListenableListImpl.retainAll(collection);
        }

        @Override
        public GraphicsOverlay set(int i, GraphicsOverlay graphicsOverlay) {
            return setOverlay(i, graphicsOverlay);
        }

        @Override
        public int size() {
            return mListenableListImpl.size();
        }

        @Override
        public List<GraphicsOverlay> subList(int i, int i2) {
            return mListenableListImpl.subList(i, i2);
        }

        @Override
        public Object[] toArray() {
            return mListenableListImpl.toArray();
        }

        @Override
        public <T> T[] toArray(T[] ts) {
            return mListenableListImpl.toArray(ts);
        }
    }

}
