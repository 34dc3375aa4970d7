// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: shows the device location on the map. The stand-in's data source
// delivers no locations: starting it fails with an error while the location permission is missing,
// otherwise it reports itself started.
package com.esri.arcgisruntime.mapping.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationDisplay {
    private final Context mContext;
    private final List<DataSourceStatusChangedListener> mListeners = new CopyOnWriteArrayList<>();
    private AutoPanMode mAutoPanMode = AutoPanMode.OFF;
    private boolean mStarted;

    public enum AutoPanMode {
        OFF, RECENTER, NAVIGATION, COMPASS_NAVIGATION
    }

    public interface DataSourceStatusChangedListener {
        void onStatusChanged(DataSourceStatusChangedEvent dataSourceStatusChangedEvent);
    }

    public static final class DataSourceStatusChangedEvent extends EventObject {
        private final boolean mStarted;
        private final Throwable mError;

        DataSourceStatusChangedEvent(Object source, boolean started, Throwable error) {
            super(source);
            mStarted = started;
            mError = error;
        }

        public boolean isStarted() {
            return mStarted;
        }

        public Throwable getError() {
            return mError;
        }
    }

    LocationDisplay(Context context) {
        mContext = context;
    }

    public AutoPanMode getAutoPanMode() {
        return mAutoPanMode;
    }

    public void setAutoPanMode(AutoPanMode autoPanMode) {
        mAutoPanMode = autoPanMode;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void addDataSourceStatusChangedListener(DataSourceStatusChangedListener listener) {
        mListeners.add(listener);
    }

    public void startAsync() {
        Throwable error = null;
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            error = new SecurityException("Location permission not granted");
        }
        mStarted = error == null;
        DataSourceStatusChangedEvent event = new DataSourceStatusChangedEvent(this, mStarted, error);
        // Listeners run inside this call, before startAsync returns, whereas the SDK reports the
        // status change later, after the call has returned.
        for (DataSourceStatusChangedListener listener : mListeners) listener.onStatusChanged(event);
    }
}
