/*
 * Image-available listener that keeps a public reference to its SurfaceRequest.
 */
package app.camera;

import androidx.camera.core.impl.ImageReaderProxy;

public class SurfaceRequestListener implements ImageReaderProxy.OnImageAvailableListener {
    public SurfaceRequest surfaceRequest;
}
