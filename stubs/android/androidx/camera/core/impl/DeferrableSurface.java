// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: a surface a use case provides later.
package androidx.camera.core.impl;

public abstract class DeferrableSurface {
}
