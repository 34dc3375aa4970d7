// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a WMTS service. The stand-in reads no capabilities document: loading
// succeeds (done-loading listeners run on the main thread) and the service offers no layers.
package com.esri.arcgisruntime.ogc.wmts;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.loadable.LoadStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WmtsService {
    private final String mUri;
    private final List<Runnable> mDoneLoadingListeners = new CopyOnWriteArrayList<>();
    private volatile LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;
    private WmtsServiceInfo mServiceInfo;

    public WmtsService(String uri) {
        mUri = uri;
    }

    public String getUri() {
        return mUri;
    }

    public void addDoneLoadingListener(Runnable listener) {
        if (mLoadStatus == LoadStatus.LOADED) {
            listener.run();
        } else {
            mDoneLoadingListeners.add(listener);
        }
    }

    public void loadAsync() {
        if (mLoadStatus != LoadStatus.NOT_LOADED) return;
        mLoadStatus = LoadStatus.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            mServiceInfo = new WmtsServiceInfo();
            mLoadStatus = LoadStatus.LOADED;
            for (Runnable listener : mDoneLoadingListeners) listener.run();
        });
    }

    public LoadStatus getLoadStatus() {
        return mLoadStatus;
    }

    /** Loading does not fail in the stand-in, so there is no error. */
    public ArcGISRuntimeException getLoadError() {
        return null;
    }

    public WmtsServiceInfo getServiceInfo() {
        return mServiceInfo;
    }
}
