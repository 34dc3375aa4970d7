/*
 * Picture marker symbol whose image is fetched through the Loadable lifecycle. A LoadableAdapter
 * wraps the core symbol, and each time the core needs data it calls back into handleRequest. URIs
 * that StringUtils.isHttpUri accepts are fetched with RequestUtil.sendGet, with this symbol as the
 * resource. Other URIs, including the "raw" ones built for a converter, are read by
 * ImageBytesLoader. Each started future is tracked by a RequestDisposer in a shared pending list,
 * and the setters check size and opacity before writing them to the core symbol.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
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
import com.esri.arcgisruntime.symbology.MarkerSymbol;

import java.util.ArrayList;
import java.util.List;

public final class LoadablePictureMarkerSymbol
		extends MarkerSymbol implements RemoteResource, Loadable
{
	private RequestConfiguration mRequestConfiguration;
	private Credential mCredential;
	/**
	 * Handles load status, listeners, cancel and retry, and routes the core's data requests to the
	 * callback built in the constructor.
	 */
	private final LoadableAdapter mLoadableInner;
	private final CorePictureMarkerSymbol mCorePictureMarkerSymbol;
	/**
	 * Shared with every RequestDisposer created in the callback, which receives this list along
	 * with the request and its future.
	 */
	private final List<RequestDisposer> mPendingRequests;
	/**
	 * Set only by the converter constructor; for URL or core-wrapped symbols it stays null, so
	 * ImageBytesLoader reads the URI instead.
	 */
	private ImageToRawByteConverter mImageToRawByteConverter;

	public LoadablePictureMarkerSymbol(CorePictureMarkerSymbol realPart)
	{
		super(realPart);
		mPendingRequests = new ArrayList<RequestDisposer>();
		mLoadableInner = new LoadableAdapter(this, realPart, new CoreRequestRequiredCallback()
		{
			@Override
			public void requestRequired(CoreRequest request)
			{
				// A null future means handleRequest could not start a load and has already set the
				// exception as the response, so the request is cancelled instead of tracked.
				ListenableFuture future = handleRequest(request);
				if (future == null) {
					request.cancel();
				} else {
					RequestDisposer disposer = new RequestDisposer(request, future, mPendingRequests);
					disposer.start();
				}
			}
		});
		mCorePictureMarkerSymbol = realPart;
	}

	public LoadablePictureMarkerSymbol(String url)
	{
		this(url, null);
	}

	public LoadablePictureMarkerSymbol(String url, RequestConfiguration requestConfiguration)
	{
		this(createUrlSymbol(url));
		// Stored after the chained constructor has built the core symbol and adapter;
		// getRequestConfiguration returns it from then on.
		mRequestConfiguration = requestConfiguration;
	}

	public LoadablePictureMarkerSymbol(ImageToRawByteConverter imageToByteConverter)
	{
		this(createRawSymbol(imageToByteConverter));
		// handleRequest reads this field when the core asks for the image, so it has to be set
		// before loading starts.
		mImageToRawByteConverter = imageToByteConverter;
	}

	private ListenableFuture<?> handleRequest(CoreRequest request)
	{
		ListenableFuture<?> future = null;

		try
		{
			// Non-image requests throw here, and the catch below turns that into an error response
			// on the request.
			if (!(request instanceof CoreImageRequest)) {
				throw new UnsupportedOperationException("Not implemented");
			}
			if (StringUtils.isHttpUri(request.getUri()))
			{
				future = RequestUtil.sendGet(request, this);
			}
			else
			{
				ImageBytesLoader loader = new ImageBytesLoader(request, mImageToRawByteConverter);
				future = loader.loadBytesAsync();
			}
		}
		catch (Exception e)
		{
			// The error goes back with null data and an empty string, and the method returns null
			// so the caller cancels the request.
			request.setResponse(null, "", e);
		}

		return future;
	}

	private static CorePictureMarkerSymbol createRawSymbol(ImageToRawByteConverter imageToByteConverter)
	{
		if (imageToByteConverter == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", new Object[] { "imageToByteConverter" }));
		}
		// the "raw" prefix marks the image as coming from the converter instead of a URL
		String uri = "raw" + imageToByteConverter.hashCode();
		// For example, a converter whose hashCode is 42 yields the URI "raw42"; converters with
		// equal hash codes get equal URIs.
		return new CorePictureMarkerSymbol(uri);
	}

	private static CorePictureMarkerSymbol createUrlSymbol(String url)
	{
		// Checks the argument before any core symbol is built.
		ArgumentChecks.checkNotEmpty(url, "url");
		return new CorePictureMarkerSymbol(url);
	}

	public static LoadablePictureMarkerSymbol fromCore(CorePictureMarkerSymbol realPart)
	{
		// A null core symbol maps to null instead of to a wrapper.
		if (realPart != null) {
			return new LoadablePictureMarkerSymbol(realPart);
		}
		return null;
	}

	public CoreImage getImage()
	{
		return mCorePictureMarkerSymbol.getImage();
	}

	/**
	 * Both bounds are inclusive: 0.0 and 1.0 pass, while -0.1 or 1.01 throw.
	 */
	private static void checkRange(float value, String name)
	{
		if ((value < 0.0F) || (value > 1.0F)) {
			throw new IllegalArgumentException(String.format("Parameter %s is out of range", new Object[] { name }));
		}
	}

	public float getWidth()
	{
		return mCorePictureMarkerSymbol.getWidth();
	}

	public void setWidth(float width)
	{
		// Zero is accepted; only negative widths are rejected.
		if (width < 0.0F) {
			throw new IllegalArgumentException("Width can't be less than 0.");
		}
		mCorePictureMarkerSymbol.setWidth(width);
	}

	public float getHeight()
	{
		return mCorePictureMarkerSymbol.getHeight();
	}

	public void setHeight(float height)
	{
		// As with width, zero passes and negative values throw before the core symbol is touched.
		if (height < 0.0F) {
			throw new IllegalArgumentException("Height can't be less than 0.");
		}
		mCorePictureMarkerSymbol.setHeight(height);
	}

	public float getOpacity()
	{
		return mCorePictureMarkerSymbol.getOpacity();
	}

	public void setOpacity(float opacity)
	{
		checkRange(opacity, "opacity");
		mCorePictureMarkerSymbol.setOpacity(opacity);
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

	/**
	 * The credential is only kept in this field; this class does not pass it to the core symbol.
	 */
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

	public String getUri()
	{
		return mCorePictureMarkerSymbol.getUri();
	}
}
