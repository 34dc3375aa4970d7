/*
 * Wraps a native, read-only description of an OGC feature collection, whose extent, title,
 * description and collection id are fetched from native code on each call. Instances are built
 * around existing handles by fromHandle, and the native object is destroyed once when the wrapper
 * is finalized. It also supplies a native instance id, cached after the first lookup.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureCollectionInfo implements InstanceIdProvider {

	// Pointer to native proxy object
	public long handle;

	// Flag to indicate that this object has been cleaned up.
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	private volatile Long mInstanceId;

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	// Returns wrapped value converted from a Proxy pointer
	public static CoreOGCFeatureCollectionInfo fromHandle(long handleIn) {
		CoreOGCFeatureCollectionInfo wrapper = null;
		if (handleIn != 0) {
			wrapper = new CoreOGCFeatureCollectionInfo();
			// A wrapper built by the implicit constructor starts with handle 0, so nothing is
			// destroyed here before handleIn is adopted.
			if (wrapper.handle != 0) {
				nativeDestroy(wrapper.handle);
			}
			wrapper.handle = handleIn;
		}
		return wrapper;
	}

	// Cleanup method. Clean up the native proxy object.
	private void dispose() {
		// Only the first caller passes compareAndSet, so the native object is destroyed at most
		// once.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

	// Return this object's native proxy pointer.
	public long getHandle() {
		return handle;
	}

	@Override
	public Long getInstanceId() {
		// The id is fetched from native code on first use and then cached; the field is volatile
		// so other threads see the stored value.
		if (mInstanceId == null) {
			mInstanceId = new Long(nativeGetInstanceId(getHandle()));
		}
		return mInstanceId;
	}

	// Public, static method to call this object's destroyNativeProxy method.
	public static native void nativeDestroy(long handle);

	private static native long nativeGetInstanceId(long handle);

	private static native long nativeGetExtent(long handle);

	private static native byte[] nativeGetDescription(long handle);

	private static native byte[] nativeGetTitle(long handle);

	private static native byte[] nativeGetCollectionId(long handle);

	public CoreEnvelope getExtent() {
		// A 0 handle from native code gives a null envelope.
		final CoreEnvelope result = CoreEnvelope.fromHandle(nativeGetExtent(getHandle()));
		return result;
	}

	public String getDescription() {
		// Strings arrive as UTF-8 bytes; null bytes give a null string.
		byte[] bytes = nativeGetDescription(getHandle());
		final String result;
		if (bytes != null) {
			try {
				result = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Decoding UTF-8 cannot fail on a standard JVM, but the checked exception is still
				// wrapped as an ArcGISRuntimeException.
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
						ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		} else {
			result = null;
		}
		return result;
	}

	public String getTitle() {
		byte[] bytes = nativeGetTitle(getHandle());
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

	public String getCollectionId() {
		byte[] bytes = nativeGetCollectionId(getHandle());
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

	// Method that mark beginning of finalize process
	@Override
	public void finalize() throws Throwable {
		try {
			// Any exception from cleanup is swallowed so that super.finalize still runs.
			dispose();
		} catch (Exception e) {
			// Cleanup failures are not reported.
			e.getMessage();
		} finally {
			super.finalize();
		}
	}

}
