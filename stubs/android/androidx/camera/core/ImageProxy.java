// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: an image and its planes.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy {
    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
