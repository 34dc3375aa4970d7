/*
 * Wraps a native OGC feature service that loads asynchronously and reports back through three
 * callbacks: done loading, load status changed and request required. Each listener is stored
 * weakly next to the registration id the native side returns, and the matching on-method on this
 * object forwards to the listener if it still exists. load, retryLoad and cancelLoad drive
 * loading, while getLoadStatus, getLoadError and getServiceInfo read its outcome. Finalizing
 * unregisters every callback and then destroys the native object, each at most once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureService implements LoadableService {

	// Pointer to native proxy object
	public long handle;

	// Flag to indicate that this object has been cleaned up.
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/**
	 * Registration id returned by native code for the done-loading callback; 0 means none is
	 * registered.
	 */
	private long mDoneLoadingCallbackHandle;

	/**
	 * Held weakly, so the caller must keep its own strong reference or callbacks stop reaching it
	 * once the listener is collected.
	 */
	private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;

	private long mLoadStatusChangedCallbackHandle;

	private WeakReference<LoadStatusChangedListener> mLoadStatusChangedCallbackListener;

	private long mRequestRequiredCallbackHandle;

	private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	// Public Constructor. Leaves the proxy pointer unset.
	public CoreOGCFeatureService() {
		// With handle 0 every native call from this wrapper receives 0 as its handle.
		handle = 0;
	}

	public CoreOGCFeatureService(String message) {
		// Make the native call here to define your object's native proxy
		// pointer.
		handle = nativeCreateWithURL(message);
	}

	// Cleanup method. Clean up the native proxy object.
	private void dispose() {
		// compareAndSet lets only the first caller run cleanup, so callbacks and the native object
		// are released at most once.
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

	/**
	 * Runs before nativeDestroy in dispose because each clear method passes handle to native code,
	 * which must still refer to a live object.
	 */
	private void releaseCallbacks() {
		clearDoneLoadingCallback();
		clearLoadStatusChangedCallback();
		clearRequestRequiredCallback();
	}

	private void clearDoneLoadingCallback() {
		// Does nothing when no callback is registered; otherwise unregisters it and forgets both
		// the id and the listener, so clearing twice is harmless.
		if (mDoneLoadingCallbackHandle != 0) {
			nativeDestroyOGCFeatureServiceDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
			mDoneLoadingCallbackHandle = 0;
			mDoneLoadingCallbackListener = null;
		}
	}

	private void clearLoadStatusChangedCallback() {
		if (mLoadStatusChangedCallbackHandle != 0) {
			nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
			mLoadStatusChangedCallbackHandle = 0;
			mLoadStatusChangedCallbackListener = null;
		}
	}

	private void clearRequestRequiredCallback() {
		if (mRequestRequiredCallbackHandle != 0) {
			nativeDestroyOGCFeatureServiceRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
			mRequestRequiredCallbackHandle = 0;
			mRequestRequiredCallbackListener = null;
		}
	}

	// Return this object's native proxy pointer.
	public long getHandle() {
		return handle;
	}

	@Override
	public void setDoneLoadingCallback(DoneLoadingListener callback) {
		// Any earlier registration is removed first, so at most one done-loading listener is
		// active; passing null just clears it.
		clearDoneLoadingCallback();

		if (callback != null) {
			mDoneLoadingCallbackListener = new WeakReference<>(callback);
			// Native code receives this wrapper rather than the listener; the listener is reached
			// only through the weak reference, as in onDoneLoading.
			mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
		}

	}

	@Override
	public void setLoadStatusChangedCallback(LoadStatusChangedListener callback) {
		clearLoadStatusChangedCallback();

		if (callback != null) {
			mLoadStatusChangedCallbackListener = new WeakReference<>(callback);
			mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
		}

	}

	@Override
	public void setRequestRequiredCallback(RequestRequiredListener callback) {
		clearRequestRequiredCallback();

		if (callback != null) {
			mRequestRequiredCallbackListener = new WeakReference<>(callback);
			mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
		}

	}

	// Public, static method to call this object's destroyNativeProxy method.
	public static native void nativeDestroy(long handle);

	/**
	 * Native method to create this Java objects native proxy pointer.
	 */
	private static native long nativeCreateWithURL(String url);

	private static native void nativeCancelLoad(long nativeHandle);

	private static native long nativeGetCustomParameters(long nativeHandle);

	private static native long nativeGetLoadError(long nativeHandle);

	private static native int nativeGetLoadStatus(long nativeHandle);

	private static native long nativeGetServiceInfo(long nativeHandle);

	private static native byte[] nativeGetURL(long nativeHandle);

	private static native void nativeLoad(long nativeHandle);

	private static native void nativeRetryLoad(long nativeHandle);

	private static native long nativeSetDoneLoadingCallback(long nativeHandle, Object loadableServiceDoneLoadingListener);

	private static native long nativeSetLoadStatusChangedCallback(long nativeHandle,
			Object loadableServiceLoadStatusChangedListener);

	private static native long nativeSetRequestRequiredCallback(long nativeHandle,
			Object loadableServiceRequestRequiredListener);

	private static native void nativeDestroyOGCFeatureServiceDoneLoadingCallback(long nativeHandle,
			long loadableServiceDoneLoadingCallbackId);

	private static native void nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(long nativeHandle,
			long loadableServiceLoadStatusChangedCallbackId);

	private static native void nativeDestroyOGCFeatureServiceRequestRequiredCallback(long nativeHandle,
			long loadableServiceRequestRequiredCallbackId);

	public String getUrl() {
		// The URL arrives as UTF-8 bytes; null bytes give a null string, and the checked decoding
		// exception is rethrown as an ArcGISRuntimeException.
		byte[] bytes = nativeGetURL(getHandle());
		final String result;
		if (bytes != null) {
			try {
				result = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
						ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		} else {
			result = null;
		}
		return result;
	}

	public CoreDictionary getCustomParameters() {
		final CoreDictionary result = CoreDictionary.fromHandle(nativeGetCustomParameters(getHandle()));
		return result;
	}

	@Override
	public CoreError getLoadError() {
		final CoreError result = CoreError.fromHandle(nativeGetLoadError(getHandle()));
		return result;
	}

	@Override
	public void cancelLoad() {
		nativeCancelLoad(getHandle());
		return;
	}

	@Override
	public LoadStatus2 getLoadStatus() {
		final LoadStatus2 result = LoadStatus2.fromValue(nativeGetLoadStatus(getHandle()));
		return result;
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

	public CoreOGCFeatureServiceInfo getServiceInfo() {
		final CoreOGCFeatureServiceInfo result = CoreOGCFeatureServiceInfo.fromHandle(nativeGetServiceInfo(getHandle()));
		return result;
	}

	@Override
	public void retryLoad() {
		nativeRetryLoad(getHandle());
		return;
	}

	@Override
	public void load() {
		nativeLoad(getHandle());
		return;
	}

	public void onDoneLoading(long nativeHandle) {
		// The error wrapper takes ownership of the handle and is null for 0, which is passed on to
		// the listener as is.
		CoreError result = CoreError.fromHandle(nativeHandle);
		DoneLoadingListener listener = mDoneLoadingCallbackListener != null ? mDoneLoadingCallbackListener.get() : null;
		if (listener != null) {
			listener.doneLoading(result);
		} else if (result != null) {
			result.release();
		}
	}

	public void onLoadStatusChanged(int newValue) {
		LoadStatusChangedListener listener = mLoadStatusChangedCallbackListener != null
				? mLoadStatusChangedCallbackListener.get() : null;
		if (listener != null) {
			// The raw int is converted to LoadStatus2 before the listener sees it; with no
			// listener there is nothing to release.
			listener.loadStatusChanged(LoadStatus2.fromValue(newValue));
		}
	}

	public void onRequestRequired(long nativeHandle) {
		CoreRequest result = CoreRequest.fromHandle(nativeHandle);
		RequestRequiredListener listener = mRequestRequiredCallbackListener != null
				? mRequestRequiredCallbackListener.get() : null;
		// As with onDoneLoading, the request goes to a live listener or is released.
		if (listener != null) {
			listener.requestRequired(result);
		} else if (result != null) {
			result.release();
		}
	}
}
