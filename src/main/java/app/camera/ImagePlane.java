/*
 * Declares a PlaneProxy with the interface getters for row stride, pixel stride and the plane's
 * ByteBuffer.
 */
package app.camera;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class ImagePlane implements ImageProxy.PlaneProxy {

    public int getRowStride() {
        throw null;
    }

    public int getPixelStride() {
        throw null;
    }

    public ByteBuffer getBuffer() {
        throw null;
    }
}
