/*
 * Extends the feature table wrapper for OGC feature collections, creating its native object either
 * from a collection info handle or from a URL and table name. populateFromService starts native
 * loading of features and returns a task wrapper, while the request mode and URL pass straight
 * through to native code.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreOGCFeatureCollectionTable extends CoreFeatureTable {

	/**
	 * Used only by fromHandle, which then swaps in an existing handle.
	 */
	private CoreOGCFeatureCollectionTable() {
		super();
	}

	public CoreOGCFeatureCollectionTable(CoreOGCFeatureCollectionInfo featureCollectionInfo) {
		// A null info passes 0 as the handle.
		handle = nativeCreateWithFeatureCollectionInfo((featureCollectionInfo != null) ? featureCollectionInfo.getHandle() : 0);
	}

	public CoreOGCFeatureCollectionTable(String url, String layerName) {
		handle = nativeCreateWithURLAndTableName(url, layerName);
	}

	public static CoreOGCFeatureCollectionTable fromHandle(long handleIn) {
		CoreOGCFeatureCollectionTable wrapper = null;
		if (handleIn != 0) {
			wrapper = new CoreOGCFeatureCollectionTable();
			// If the superclass constructor allocated a native table, it is destroyed before
			// handleIn replaces it, so it is not leaked.
			if (wrapper.handle != 0) {
				CoreFeatureTable.nativeDestroy(wrapper.handle);
			}
			wrapper.handle = handleIn;
		}
		return wrapper;
	}

	private static native long nativeCreateWithFeatureCollectionInfo(long featureCollectionInfo);

	private static native long nativeCreateWithURLAndTableName(String url, String layerName);

	private static native long nativePopulateFromService(long nativeHandle, long parameters, boolean clearCache,
			long outFields);

	private static native int nativeGetFeatureRequestMode(long nativeHandle);

	private static native void nativeSetFeatureRequestMode(long nativeHandle, final int featureRequestMode);

	private static native byte[] nativeGetURL(long nativeHandle);
	
	public CoreTask populateFromService(CoreQueryParameters parameters, boolean clearCache, CoreVector outFields) {
		// Null parameters or outFields are sent as 0 handles.
		long nativeResult = nativePopulateFromService(this.getHandle(), (parameters != null) ? parameters.getHandle() : 0, clearCache,
				(outFields != null) ? outFields.getHandle() : 0);
		return CoreTask.fromHandle(nativeResult);
	}

	public String getUrl() {
		byte[] bytes = nativeGetURL(getHandle());
		String result;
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
	
	public void setFeatureRequestMode(FeatureRequestMode featureRequestMode) {
		// A null mode throws NullPointerException because getValue is called on it.
		nativeSetFeatureRequestMode(getHandle(), featureRequestMode.getValue());
	}

	public FeatureRequestMode getFeatureRequestMode() {
		return FeatureRequestMode.fromValue(nativeGetFeatureRequestMode(getHandle()));
	}

}
