/*
 * Wraps a native mosaic rule behind a long handle and exposes its properties as getters and
 * setters that forward to static native methods. Object arguments cross as their own handles, with
 * 0 for null. Enums cross as int values through getValue and fromValue, and strings come back as
 * UTF-8 byte arrays that are decoded here. The native object is released once, from finalize
 * through dispose, so any wrapper returned by fromHandle or by a getter owns its handle from then
 * on.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreMosaicRule {

	// Pointer to native proxy object
	public long handle;

	// Flag to indicate that this object has been cleaned up.
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	// Public Constructor. Creates Proxy pointer.
	public CoreMosaicRule() {
		// Each public construction allocates a fresh native object; fromHandle relies on this and
		// destroys that object before adopting another handle.
		handle = nativeCreate();
	}

	// Returns wrapped value converted from a Proxy pointer
	public static CoreMosaicRule fromHandle(long handleIn) {
		CoreMosaicRule wrapper = null;
		// A zero handle yields null rather than an empty wrapper, so callers of the object getters
		// must be ready for null.
		if (handleIn != 0) {
			wrapper = new CoreMosaicRule();
			if (wrapper.handle != 0) {
				// The constructor has just created a native object; it is destroyed here so that
				// replacing the handle below does not leak it.
				nativeDestroy(wrapper.handle);
			}
			wrapper.handle = handleIn;
		}
		return wrapper;
	}

	// Cleanup method. Clean up the native proxy object.
	private void dispose() {
		// compareAndSet lets only the first call through, so a second finalize or a concurrent
		// call cannot destroy the same native object twice.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			// Zeroing the handle makes any later native call from this wrapper receive 0 rather
			// than the destroyed pointer.
			handle = 0;
		}
	}

	// Return this object's native proxy pointer.
	public long getHandle() {
		return handle;
	}

	// Native method to create this Java objects native proxy pointer.
	private static native long nativeCreate();

	// Public, static method to call this object's destroyNativeProxy method.
	public static native void nativeDestroy(long handle);

	public void setItemRenderingRule(CoreRenderingRule value) {
		// Passes 0 when value is null, which the native side receives in place of a rendering rule
		// handle.
		nativeSetItemRenderingRule(getHandle(), value != null ? value.getHandle() : 0);
	}

	public void setSortField(String value) {
		nativeSetSortField(getHandle(), value);
	}

	public void setViewpoint(CoreViewpoint value) {
		nativeSetViewpoint(getHandle(), value != null ? value.getHandle() : 0);
	}

	public void setMosaicMethod(CoreMosaicMethod value) {
		// Unlike the object setters, a null value throws NullPointerException here because
		// getValue is called on it.
		nativeSetMosaicMethod(getHandle(), value.getValue());
	}

	public void setIsAscending(boolean value) {
		nativeSetIsAscending(getHandle(), value);
	}

	public void setMosaicOperation(CoreMosaicOperation value) {
		nativeSetMosaicOperation(getHandle(), value.getValue());
	}

	public void setSortValue(String value) {
		nativeSetSortValue(getHandle(), value);
	}

	public boolean getIsAscending() {
		return nativeGetIsAscending(getHandle());
	}

	public CoreRenderingRule getItemRenderingRule() {
		// The returned wrapper takes ownership of the handle given back, and is null if the native
		// side returns 0.
		return CoreRenderingRule.fromHandle(nativeGetItemRenderingRule(getHandle()));
	}

	public void setWhereClause(String value) {
		nativeSetWhereClause(getHandle(), value);
	}

	public CoreVector getLockRasterIds() {
		return CoreVector.fromHandle(nativeGetLockRasterIds(getHandle()));
	}

	public CoreMosaicMethod getMosaicMethod() {
		return CoreMosaicMethod.fromValue(nativeGetMosaicMethod(getHandle()));
	}

	public CoreMosaicOperation getMosaicOperation() {
		return CoreMosaicOperation.fromValue(nativeGetMosaicOperation(getHandle()));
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

	private static native void nativeSetItemRenderingRule(long handle, long itemRenderingRule);

	private static native long nativeGetViewpoint(long handle);

	private static native int nativeGetMosaicMethod(long handle);

	private static native long nativeGetItemRenderingRule(long handle);

	private static native long nativeGetLockRasterIds(long handle);

	private static native void nativeSetMosaicMethod(long handle, int mosaicMethod);

	private static native boolean nativeGetIsAscending(long handle);

	private static native void nativeSetViewpoint(long handle, long viewpoint);

	private static native int nativeGetMosaicOperation(long handle);

	private static native void nativeSetSortField(long handle, String sortField);

	private static native byte[] nativeGetSortValue(long handle);

	private static native byte[] nativeGetWhereClause(long handle);

	private static native byte[] nativeGetSortField(long handle);

	private static native long nativeGetRasterIds(long handle);

	private static native void nativeSetMosaicOperation(long handle, int mosaicOperation);

	private static native void nativeSetWhereClause(long handle, String whereClause);

	private static native void nativeSetIsAscending(long handle, boolean isAscending);

	private static native void nativeSetSortValue(long handle, String sortValue);

	public CoreVector getRasterIds() {
		return CoreVector.fromHandle(nativeGetRasterIds(getHandle()));
	}

	public String getSortField() {
		// The native side returns UTF-8 bytes; null bytes map to a null string rather than an
		// empty one.
		byte[] bytes = nativeGetSortField(getHandle());
		final String result;
		if (bytes != null) {
			try {
				result = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported by the JVM, but the checked exception still has to be
				// caught; it is rethrown as an ArcGISRuntimeException with a generic failure code.
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
						ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		} else {
			result = null;
		}
		return result;
	}

	public String getSortValue() {
		byte[] bytes = nativeGetSortValue(getHandle());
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

	public CoreViewpoint getViewpoint() {
		return CoreViewpoint.fromHandle(nativeGetViewpoint(getHandle()));
	}

	public String getWhereClause() {
		byte[] bytes = nativeGetWhereClause(getHandle());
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

}
