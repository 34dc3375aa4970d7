// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: a bundle of images captured together.
package androidx.camera.core.impl;

public interface ImageProxyBundle {
}
