// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: how the preview view shows a surface.
package androidx.camera.view;

public abstract class PreviewViewImplementation {
    public interface OnSurfaceNotInUseListener {
        void onSurfaceNotInUse();
    }
}
