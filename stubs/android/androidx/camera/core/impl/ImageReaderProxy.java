// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: an image reader. The stand-in has no camera, so it reads nothing.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    /**
     * Does nothing here; in CameraX, close() releases the reader.
     */
    default void close() {
    }

    interface OnImageAvailableListener {
    }
}
