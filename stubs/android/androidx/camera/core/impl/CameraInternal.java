// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: a camera as the use cases see it.
package androidx.camera.core.impl;

public interface CameraInternal {
    enum State {
        PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED, RELEASING, RELEASED
    }

    Observable<State> getCameraState();

    CameraInfoInternal getCameraInfoInternal();
}
