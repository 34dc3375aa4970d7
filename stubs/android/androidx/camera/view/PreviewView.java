// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: the preview view: a plain FrameLayout that shows nothing, as no camera
// streams to it. It keeps the stream-state observer and the transformation that the project's copy of
// its surface-provider callbacks (app.callbacks.DispatchCallback) reads and writes.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends FrameLayout {
    public final AtomicReference<PreviewStreamStateObserver> mActiveStreamStateObserver = new AtomicReference<>();
    public final PreviewTransformation mPreviewTransform = new PreviewTransformation();

    public enum StreamState {
        IDLE, STREAMING
    }

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn from a camera, so there is nothing to redraw. */
    public void redrawPreview() {
    }
}
