/*
 * Loadable wrapper for a core picture marker symbol layer that fetches the layer's image when the
 * core asks for it. A LoadableAdapter routes each data request to handleRequest. URIs that
 * StringUtils.isHttpUri accepts are fetched with RequestUtil.sendGet, with this layer as the
 * resource, and all other URIs are read by ImageBytesLoader. Started futures are tracked by
 * RequestDisposer instances in a shared pending list, and a request that cannot start is
 * cancelled.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallback;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.request.RequestDisposer;
import com.esri.arcgisruntime.internal.request.RequestUtil;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.ArrayList;
import java.util.List;

public final class LoadablePictureMarkerSymbolLayer
		implements RemoteResource, Loadable
{
	private RequestConfiguration mRequestConfiguration;
	private Credential mCredential;
	private final LoadableAdapter mLoadableInner;
	private final CorePictureMarkerSymbolLayer mCorePictureMarkerSymbolLayer;
	/**
	 * Shared with each RequestDisposer created in the adapter callback.
	 */
	private final List<RequestDisposer> mPendingRequests;

	public LoadablePictureMarkerSymbolLayer(CorePictureMarkerSymbolLayer realPart)
	{
		mPendingRequests = new ArrayList<RequestDisposer>();
		mLoadableInner = new LoadableAdapter(this, realPart, new CoreRequestRequiredCallback()
		{
			@Override
			public void requestRequired(CoreRequest request)
			{
				ListenableFuture future = handleRequest(request);
				// Null means handleRequest already set an error response, so the request is
				// cancelled instead of being handed to a disposer.
				if (future == null)
				{
					request.cancel();
				}
				else
				{
					RequestDisposer disposer = new RequestDisposer(request, future, mPendingRequests);
					disposer.start();
				}
			}
		});
		mCorePictureMarkerSymbolLayer = realPart;
	}

	public LoadablePictureMarkerSymbolLayer(String uri)
	{
		this(createUriLayer(uri));
	}

	private ListenableFuture<?> handleRequest(CoreRequest request)
	{
		ListenableFuture future = null;

		try
		{
			// Non-image requests throw here and end up in the catch below as the request's error
			// response.
			if (!(request instanceof CoreImageRequest)) {
				throw new UnsupportedOperationException("Not implemented");
			}
			if (StringUtils.isHttpUri(request.getUri()))
			{
				future = RequestUtil.sendGet(request, this);
			}
			else
			{
				// No converter is passed, so even a URI starting with "raw" is read by
				// UriBytesReader.
				ImageBytesLoader loader = new ImageBytesLoader(request, null);
				future = loader.loadBytesAsync();
			}
		}
		catch (Exception e)
		{
			// The exception goes back with null data and an empty string, and the null future
			// leads the callback to cancel the request.
			request.setResponse(null, "", e);
		}

		return future;
	}

	private static CorePictureMarkerSymbolLayer createUriLayer(String uri)
	{
		// Checks the argument before the core layer is constructed.
		ArgumentChecks.checkNotEmpty(uri, "uri");
		return new CorePictureMarkerSymbolLayer(uri);
	}

	public static LoadablePictureMarkerSymbolLayer fromCore(CorePictureMarkerSymbolLayer realPart)
	{
		// Null in gives null out, with no wrapper built.
		if (realPart != null) {
			return new LoadablePictureMarkerSymbolLayer(realPart);
		}
		return null;
	}

	public CoreImage getImage()
	{
		return mCorePictureMarkerSymbolLayer.getImage();
	}

	public void setColor(CoreColor color)
	{
		mCorePictureMarkerSymbolLayer.setColor(color);
	}

	public CoreColor getColor()
	{
		return mCorePictureMarkerSymbolLayer.getColor();
	}

	public void addDoneLoadingListener(Runnable listener)
	{
		mLoadableInner.addDoneLoadingListener(listener);
	}

	public boolean removeDoneLoadingListener(Runnable listener)
	{
		return mLoadableInner.removeDoneLoadingListener(listener);
	}

	public void addLoadStatusChangedListener(LoadStatusChangedListener listener)
	{
		mLoadableInner.addLoadStatusChangedListener(listener);
	}

	public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener)
	{
		return mLoadableInner.removeLoadStatusChangedListener(listener);
	}

	public void cancelLoad()
	{
		mLoadableInner.cancelLoad();
	}

	public ArcGISRuntimeException getLoadError()
	{
		return mLoadableInner.getLoadError();
	}

	public LoadStatus getLoadStatus()
	{
		return mLoadableInner.getLoadStatus();
	}

	public void loadAsync()
	{
		mLoadableInner.loadAsync();
	}

	public void retryLoadAsync()
	{
		mLoadableInner.retryLoadAsync();
	}

	public Credential getCredential()
	{
		return mCredential;
	}

	public void setCredential(Credential credential)
	{
		mCredential = credential;
	}

	public RequestConfiguration getRequestConfiguration()
	{
		return mRequestConfiguration;
	}

	public void setRequestConfiguration(RequestConfiguration requestConfiguration)
	{
		mRequestConfiguration = requestConfiguration;
	}

	/**
	 * Returns the same core layer object this wrapper writes color to and loads through.
	 */
	public CorePictureMarkerSymbolLayer getLayer()
	{
		return mCorePictureMarkerSymbolLayer;
	}

	public String getUri()
	{
		return mCorePictureMarkerSymbolLayer.getUri();
	}
}
