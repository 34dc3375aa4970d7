// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: follows the camera state and posts the preview's stream state.
package androidx.camera.view;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Observable;
import androidx.lifecycle.MutableLiveData;

public final class PreviewStreamStateObserver implements Observable.Observer<CameraInternal.State> {
    public final MutableLiveData<PreviewView.StreamState> mPreviewStreamStateLiveData;
    public PreviewView.StreamState mPreviewStreamState;

    public PreviewStreamStateObserver(MutableLiveData<PreviewView.StreamState> previewStreamStateLiveData) {
        mPreviewStreamStateLiveData = previewStreamStateLiveData;
    }

    /**
     * Ignores the state; CameraX's observer updates the stream state.
     */
    @Override
    public void onNewData(CameraInternal.State value) {
    }
}
