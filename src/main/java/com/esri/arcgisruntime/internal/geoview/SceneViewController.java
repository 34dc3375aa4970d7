/*
 * Drives a scene view by passing Java arguments, converted through CoreTypeConverter, to the core
 * scene view in mCoreSceneView, and by converting core results back into Java types. Cameras,
 * effects, lighting modes, sun time, locations and screen points are checked for null before the
 * core view is touched. Getters for the camera, lighting, atmosphere, space effect and sun time
 * convert a fresh core value on each call. The scene, camera controller, analysis overlays and
 * image overlays are kept in fields, the last three created lazily and then reused. Disposal
 * detaches the scene before the base class is disposed.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.CoreListWrapper;
import com.esri.arcgisruntime.internal.convert2.CoreTypeConverter;
import com.esri.arcgisruntime.internal.convert2.CoreImageOverlayList;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreSceneView;
import com.esri.arcgisruntime.internal.jni.jf;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.SceneView;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.Calendar;
import java.util.List;

public final class SceneViewController extends GeoViewBase {

    private static final double ZOOM_FACTOR = 1.5;

    private final SceneView mSceneView;
    private final CoreSceneView mCoreSceneView;

    /**
     * Only the Java scene is kept here, and it is what getScene and getSpatialReference read, so
     * setScene updates it together with the core view.
     */
    private ArcGISScene mScene = null;
    private CameraController mCameraController;
    private CoreListWrapper<AnalysisOverlay> mAnalysisOverlays;

    private List<ImageOverlay> mImageOverlays;

    public SceneViewController(SceneView sceneView, CoreSceneView coreSceneView) {
        super(sceneView, coreSceneView, ZOOM_FACTOR);
        this.mSceneView = sceneView;
        this.mCoreSceneView = coreSceneView;
    }

    public ListenableFuture<Boolean> setCameraAsync(Camera camera, float seconds) {
        ArgumentChecks.checkNotNull(camera, "camera");
        // The core call's result is wrapped in a BooleanTaskFuture and returned right away; the
        // caller learns the outcome from the future.
        final BooleanTaskFuture future = new BooleanTaskFuture(mCoreSceneView.a(camera.getInternal(), seconds));

        return future;
    }

    public LocationToScreenResult getLocationToScreen(Point location) {
        ArgumentChecks.checkNotNull((Object) location, "location");
        return LocationToScreenResult.createFromInternal(mCoreSceneView.a(location.getInternal()));
    }

    public void setOffset(double offsetX, double offsetY) {
        mCoreSceneView.a(offsetX, offsetY);
    }

    public void checkMaximumResults(int maximumResults) {
        mCoreSceneView.a(CoreTypeConverter.toCoreColor(maximumResults));
    }

    public void setTimeTicks(long ticks) {
        mCoreSceneView.a(ticks);
    }

    public void setCoreSceneViewport(jf viewport) {
        mCoreSceneView.a(viewport);
    }

    public void setScene(ArcGISScene scene) {
        mScene = scene;
        // A null scene is allowed and passes null to the core view instead of calling getInternal
        // on it.
        mCoreSceneView.a((scene != null) ? scene.getInternal() : null);
    }

    public void setAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
        ArgumentChecks.checkNotNull(atmosphereEffect, "atmosphereEffect");
        mCoreSceneView.a(CoreTypeConverter.toCoreAtmosphereEffect(atmosphereEffect));
    }

    public void setCamera(Camera camera) {
        ArgumentChecks.checkNotNull(camera, "camera");
        mCoreSceneView.a(camera.getInternal());
    }

    public void setCameraController(CameraController cameraController) {
        ArgumentChecks.checkNotNull(cameraController, "cameraController");
        // The core view is updated before the field, so if that call throws, the cached controller
        // stays as it was; after success, getCameraController returns this same object.
        mCoreSceneView.a(cameraController.getInternal());

        mCameraController = cameraController;
    }

    public void setLightingMode(com.esri.arcgisruntime.mapping.view.LightingMode lightingMode) {
        ArgumentChecks.checkNotNull(lightingMode, "lightingMode");
        mCoreSceneView.a(CoreTypeConverter.toCoreLightingMode(lightingMode));
    }

    public void setSpaceEffect(SpaceEffect spaceEffect) {
        ArgumentChecks.checkNotNull(spaceEffect, "spaceEffect");
        mCoreSceneView.a(CoreTypeConverter.toCoreSpaceEffect(spaceEffect));
    }

    public void setSunTime(Calendar sunTime) {
        ArgumentChecks.checkNotNull(sunTime, "sunTime");

        mCoreSceneView.a(CoreTypeConverter.toCoreDateTime(sunTime));
    }

    public ListenableFuture<Boolean> setCameraAnimatedAsync(Camera camera) {
        ArgumentChecks.checkNotNull(camera, "camera");
        final BooleanTaskFuture future = new BooleanTaskFuture(mCoreSceneView.b(camera.getInternal()));

        return future;
    }

    public void setZoom(double zoom) {
        mCoreSceneView.a(zoom);
    }

    public void setScreenOffset(double screenOffsetX, double screenOffsetY) {
        mCoreSceneView.b(screenOffsetX, screenOffsetY);
    }

    public void setScreenPoint(double[] screenPoint) {
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
        mCoreSceneView.a(screenPoint);
    }

    public Point getScreenToLocation(double[] screenPoint) {
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");

        return Point.createFromInternal(mCoreSceneView.b(screenPoint));
    }

    public ListenableFuture<Point> getScreenToLocationAsync(double[] screenPoint) {
        ArgumentChecks.checkNotNull(screenPoint, "screenPoint");

        final CoreElement element = mCoreSceneView.c(screenPoint);
        // The conversion runs on the element the core produced; converting it with
        // CoreTypeConverter.toGeometry and casting assumes it holds a point geometry.
        ElementFuture<Point> future = new ElementFuture<Point>(element) {
            @Override
            public Point convert(CoreElement input) {
                return toPoint(input);
            }

            public Point toPoint(CoreElement input) {
                return (Point) CoreTypeConverter.toGeometry(input.al());
            }
        };

        return future;
    }

    @Override
    public void dispose() {
        // Clearing the scene first detaches it from the core view while the base class is still
        // alive.
        setScene(null);

        super.dispose();
    }

    public ArcGISScene getScene() {
        return mScene;
    }

    public Camera getCamera() {
        return Camera.createFromInternal(mCoreSceneView.y());
    }

    public void resetCamera() {
        mCoreSceneView.z();
    }

    public SpatialReference getSpatialReference() {
        // Reads the field once into a local so the null check and the call use the same scene;
        // with no scene the result is null.
        final ArcGISScene scene = mScene;
        return (scene != null) ? scene.getSpatialReference() : null;
    }

    public int getLightingModeOrdinal() {
        return CoreTypeConverter.toLightingModeOrdinal(mCoreSceneView.o());
    }

    public AtmosphereEffect getAtmosphereEffect() {
        return CoreTypeConverter.toAtmosphereEffect(mCoreSceneView.q());
    }

    public Calendar getSunTime() {
        return CoreTypeConverter.convertDateTime(mCoreSceneView.x());
    }

    public LightingMode getLightingMode() {
        return CoreTypeConverter.toLightingMode(mCoreSceneView.w());
    }

    public CameraController getCameraController() {
        // When no controller has been set, the first call converts the core view's current one and
        // caches it; later calls return that cached object.
        if (mCameraController == null) {
            mCameraController = CoreTypeConverter.toCameraController(mCoreSceneView.r());
        }
        return mCameraController;
    }

    public ListenableList<AnalysisOverlay> getAnalysisOverlays() {
        // Created on first use and reused, so every call returns the same wrapper over the core
        // list.
        if (mAnalysisOverlays == null) {
            mAnalysisOverlays = new CoreListWrapper<>(mCoreSceneView.p(), "AnalysisOverlay");
        }
        return mAnalysisOverlays;
    }

    public List<ImageOverlay> getImageOverlays() {
        // Same lazy pattern for image overlays, typed as a plain List rather than a
        // ListenableList.
        if (mImageOverlays == null) {
            mImageOverlays = new CoreImageOverlayList<>(mCoreSceneView.u());
        }

        return mImageOverlays;
    }

    public SpaceEffect getSpaceEffect() {
        return CoreTypeConverter.toSpaceEffect(mCoreSceneView.v());
    }
}
