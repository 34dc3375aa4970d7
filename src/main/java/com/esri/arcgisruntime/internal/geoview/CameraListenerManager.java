/*
 * Turns the three core camera callbacks into typed Java events for one camera controller. The
 * constructor builds one anonymous callback per kind. Each callback closes over its own runner
 * list and the controller. The getters hand out these fixed instances for registration elsewhere,
 * and the add and remove methods fill or drain the lists. When a callback's a() runs, it builds
 * one event and passes it to every runner in its list, in the order the listeners were added.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.ap;
import com.esri.arcgisruntime.internal.jni.fq;
import com.esri.arcgisruntime.internal.jni.u_2;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards the core camera distance, heading offset and pitch offset callbacks to the registered listeners.
 */
public final class CameraListenerManager<T extends CameraController> {

    /**
     * Runner lists are copy-on-write, so each dispatch loop walks a snapshot: a listener added or
     * removed while events are being delivered only affects later callbacks.
     */
    private final List<CameraRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>>>
            mDistanceChangedRunners;

    private final List<CameraRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>>>
            mHeadingOffsetChangedRunners;

    private final List<CameraRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>>>
            mPitchOffsetChangedRunners;

    /**
     * Created once in the constructor and never replaced, so each getter returns the same instance
     * for the life of this manager.
     */
    private final ap mCoreDistanceChangedCallback;
    private final u_2 mCoreHeadingOffsetChangedCallback;

    private final fq mCorePitchOffsetChangedCallback;

    public CameraListenerManager(final T cameraController) {

        mDistanceChangedRunners = new CopyOnWriteArrayList<>();
        mHeadingOffsetChangedRunners = new CopyOnWriteArrayList<>();
        mPitchOffsetChangedRunners = new CopyOnWriteArrayList<>();

        mCoreDistanceChangedCallback = new ap() {

            @Override public void a() {
                // Skipping on an empty list avoids allocating an event when no listener is
                // registered; otherwise one event object is shared by every runner of this
                // callback.
                if (!mDistanceChangedRunners.isEmpty()) {
                    final CameraDistanceChangedEvent<T> event =
                            new CameraDistanceChangedEvent<>(cameraController);
                    for (CameraRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>> runner :
                            mDistanceChangedRunners) {
                        runner.notifyListeners(event);
                    }
                }
            }
        };

        mCoreHeadingOffsetChangedCallback = new u_2() {

            @Override public void a() {
                if (!mHeadingOffsetChangedRunners.isEmpty()) {
                    final CameraHeadingOffsetChangedEvent<T> event =
                            new CameraHeadingOffsetChangedEvent<>(cameraController);
                    for (CameraRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>> runner :
                            mHeadingOffsetChangedRunners) {
                        runner.notifyListeners(event);
                    }
                }
            }
        };

        mCorePitchOffsetChangedCallback = new fq() {

            @Override public void a() {
                if (!mPitchOffsetChangedRunners.isEmpty()) {
                    final CameraPitchOffsetChangedEvent<T> event =
                            new CameraPitchOffsetChangedEvent<>(cameraController);
                    for (CameraRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>> runner :
                            mPitchOffsetChangedRunners) {
                        runner.notifyListeners(event);
                    }
                }
            }
        };
    }

    public ap getDistanceChangedCallback() {
        return mCoreDistanceChangedCallback;
    }

    /**
     * There is no duplicate check: adding the same listener twice stores two runners. A null
     * listener is rejected before anything is stored.
     */
    public void addDistanceChangedListener(final CameraDistanceChangedListener<T> listener) {
        ArgumentChecks.checkNotNull(listener, "listener");

        mDistanceChangedRunners.add(new CameraRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>>(
                listener) {

            // The runner keeps the listener, and this override routes the event to the distance
            // method; the heading and pitch adders below differ only in their list and listener
            // method.
            @Override public void dispatchEvent(CameraDistanceChangedEvent<T> event) {
                listener.cameraDistanceChanged(event);
            }
        });
    }

    public void addHeadingOffsetChangedListener(final CameraHeadingOffsetChangedListener<T> listener) {
        ArgumentChecks.checkNotNull(listener, "listener");

        mHeadingOffsetChangedRunners
                .add(new CameraRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>>(
                        listener) {

                    @Override public void dispatchEvent(CameraHeadingOffsetChangedEvent<T> event) {
                        listener.cameraHeadingOffsetChanged(event);
                    }
                });
    }

    public void addPitchOffsetChangedListener(final CameraPitchOffsetChangedListener<T> listener) {
        ArgumentChecks.checkNotNull(listener, "listener");

        mPitchOffsetChangedRunners
                .add(new CameraRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>>(
                        listener) {

                    @Override public void dispatchEvent(CameraPitchOffsetChangedEvent<T> event) {
                        listener.cameraPitchOffsetChanged(event);
                    }
                });
    }

    public u_2 getHeadingOffsetChangedCallback() {
        return mCoreHeadingOffsetChangedCallback;
    }

    /**
     * Removal is delegated to CameraRunner.removeListener over the matching list, and its boolean
     * result is returned unchanged; the three remove methods differ only in the list they pass.
     */
    public boolean removeDistanceChangedListener(final CameraDistanceChangedListener<T> listener) {
        return CameraRunner.removeListener(mDistanceChangedRunners, listener);
    }

    public boolean removeHeadingOffsetChangedListener(CameraHeadingOffsetChangedListener<T> listener) {
        return CameraRunner.removeListener(mHeadingOffsetChangedRunners, listener);
    }

    public boolean removePitchOffsetChangedListener(final CameraPitchOffsetChangedListener<T> listener) {
        return CameraRunner.removeListener(mPitchOffsetChangedRunners, listener);
    }

    public fq getPitchOffsetChangedCallback() {
        return mCorePitchOffsetChangedCallback;
    }
}
