// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: what is known about a camera.
package androidx.camera.core.impl;

public interface CameraInfoInternal {
    Integer getLensFacing();
}
