// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: a preview's request for a surface, with the transformation its
// frames need. No camera makes such a request in the stand-in.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;

public final class SurfaceRequest {
    private final Size mResolution;

    public SurfaceRequest(Size resolution) {
        mResolution = resolution;
    }

    public Size getResolution() {
        return mResolution;
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo transformationInfo);
    }

    public static final class TransformationInfo {
        private final Rect mCropRect;
        private final int mRotationDegrees;
        private final int mTargetRotation;

        public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
            mCropRect = cropRect;
            mRotationDegrees = rotationDegrees;
            mTargetRotation = targetRotation;
        }

        public Rect getCropRect() {
            return mCropRect;
        }

        public int getRotationDegrees() {
            return mRotationDegrees;
        }

        public int getTargetRotation() {
            return mTargetRotation;
        }
    }
}
