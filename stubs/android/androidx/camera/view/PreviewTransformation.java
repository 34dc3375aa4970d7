// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: how camera frames map onto the preview view.
package androidx.camera.view;

import android.graphics.Rect;
import android.util.Size;

public final class PreviewTransformation {
    public Size mResolution;
    public Rect mSurfaceCropRect;
    public Rect mViewportRect;
    public int mPreviewRotationDegrees;
    public int mTargetRotation;
    public boolean mIsFrontCamera;
}
