package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a native NMEA data source. Bytes fed through parseData go to native, and located positions
 * are reported to a weakly held listener.
 */
public class CoreNMEADataSource {

	// Pointer to native proxy object
	public long handle;

	// Flag to indicate that this object has been cleaned up.
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/**
	 * Native id of the location callback. A value of 0 means none is registered.
	 */
	private long mOnLocationChangedCallbackHandle;

	private WeakReference<NmeaLocationListener> mOnLocationChangedCallbackListener;

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	// Public Constructor. Creates Proxy pointer.
	public CoreNMEADataSource() {
		// Make the native call here to define your object's native proxy
		// pointer.
		handle = nativeCreate();
	}

	// Cleanup method. Clean up the native proxy object.
	private void dispose() {
		// Only the first caller cleans up. The callback is unregistered before nativeDestroy,
		// while the handle is still valid.
		if (mDisposed.compareAndSet(false, true)) {
			// Clean up callbacks
			releaseCallbacks();
			// Clean up native resources
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}

			handle = 0;
		}
	}

	private void releaseCallbacks() {
		clearOnLocationChangedCallback();
	}

	private void clearOnLocationChangedCallback() {
		if (mOnLocationChangedCallbackHandle != 0) {
			nativeDestroyNMEADataSourceOnLocationChangedCallback(handle, mOnLocationChangedCallbackHandle);
			mOnLocationChangedCallbackHandle = 0;
			mOnLocationChangedCallbackListener = null;
		}
	}

	// Return this object's native proxy pointer.
	public long getHandle() {
		return handle;
	}

	// Public, static method to call this object's destroyNativeProxy method.
	public static native void nativeDestroy(long handle);

	/**
	 * Native method to create this Java objects native proxy pointer.
	 */
	private static native long nativeCreate();

	private static native long nativeSetOnLocationChangedCallback(long nativeHandle, Object callbackObject);

	private static native void nativeDestroyNMEADataSourceOnLocationChangedCallback(long nativeHandle,
			long callbackId);

	public void setOnLocationChangedCallback(NmeaLocationListener nmeaLocationListener) {
		// The earlier registration is removed first, so only one native callback exists. A null
		// listener just clears it.
		clearOnLocationChangedCallback();

		if (nmeaLocationListener != null) {
			mOnLocationChangedCallbackListener = new WeakReference<>(nmeaLocationListener);
			// Native calls onOnLocationChanged on this wrapper. The caller must keep a strong
			// reference to the listener for it to be invoked.
			mOnLocationChangedCallbackHandle = nativeSetOnLocationChangedCallback(handle, this);
		}
	}

	// Method that mark beginning of finalize process
	@Override
	public void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			// Cleanup failures are not reported.
			e.getMessage();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Takes ownership of the native location. It is handed to the listener, or released here if no
	 * listener is reachable.
	 */
	public void onOnLocationChanged(long nativeHandle) {
		CoreNMEALocation result = CoreNMEALocation.fromHandle(nativeHandle);
		NmeaLocationListener listener = mOnLocationChangedCallbackListener != null
				? mOnLocationChangedCallbackListener.get() : null;
		if (listener != null) {
			listener.onLocationChanged(result);
		} else if (result != null) {
			result.release();
		}
	}

	private static native void nativeParseData(long handle, byte[] sentence);

	/**
	 * The array is passed straight to native, and nothing is checked here.
	 */
	public void parseData(byte[] array) {
		nativeParseData(getHandle(), array);

		return;
	}
}
