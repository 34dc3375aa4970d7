/*
 * Symbol layer that fills with a picture from a URI, backed by a native
 * CorePictureFillSymbolLayer. It exposes the layer's color and image and gives direct access to
 * the native layer. It follows the same loading pattern as the picture fill symbol. A
 * LoadableAdapter runs the RequestRequiredCallback when the native side needs the image, HTTP URIs
 * are fetched through RequestUtil and others through ImageBytesLoader. Started fetches are tracked
 * in mPendingRequests by a RequestDisposer. Unlike the symbol, this class extends no symbol base
 * and gives ImageBytesLoader no byte converter.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredCallback;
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

/**
 * Picture fill symbol layer wrapper.
 */
public final class PictureFillSymbolLayerImpl implements RemoteResource, Loadable {

  /**
   * The only link to native state. The color, image and URI are all read from it on each call.
   */
  private final CorePictureFillSymbolLayer mCorePictureFillSymbolLayer;

  private final LoadableAdapter mLoadableInner;

  /**
   * Shared with every RequestDisposer created by the callback. getPendingRequests exposes the list
   * itself.
   */
  private final List<RequestDisposer> mPendingRequests = new ArrayList<>();
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  public PictureFillSymbolLayerImpl(CorePictureFillSymbolLayer corePictureFillSymbolLayer) {
    this.mCorePictureFillSymbolLayer = corePictureFillSymbolLayer;
    // The callback turns each native image request into a fetch. If the fetch cannot start, the
    // request is finished at once, because requestImage has already reported the error.
    this.mLoadableInner = new LoadableAdapter(this, mCorePictureFillSymbolLayer, new RequestRequiredCallback() {
      @Override
      public void requestRequired(CoreRequest request) {
        ListenableFuture<?> listenableFuture = requestImage(request);
        if (listenableFuture == null) {
          request.finish();
        } else {
          new RequestDisposer(request, listenableFuture, mPendingRequests).start();
        }
      }
    });
  }

  /**
   * This is static so it can run inside this(...), and a null uri fails the check before any
   * native layer is created.
   */
  private static CorePictureFillSymbolLayer createLayer(String uri) {
    ArgumentChecks.checkNotNull(uri, "uri");
    return new CorePictureFillSymbolLayer(uri);
  }

  public PictureFillSymbolLayerImpl(String uri) {
    this(createLayer(uri));
  }

  /**
   * A null native layer yields null instead of a wrapper.
   */
  public static PictureFillSymbolLayerImpl wrap(CorePictureFillSymbolLayer corePictureFillSymbolLayer) {
    return corePictureFillSymbolLayer != null ? new PictureFillSymbolLayerImpl(corePictureFillSymbolLayer) : null;
  }

  public CoreColor getColor() {
    return mCorePictureFillSymbolLayer.getColor();
  }

  /**
   * The color is passed to the native layer without any check.
   */
  public void setColor(CoreColor color) {
    mCorePictureFillSymbolLayer.setColor(color);
  }

  public CoreImage getImage() {
    return mCorePictureFillSymbolLayer.getImage();
  }

  public CorePictureFillSymbolLayer getCoreLayer() {
    return mCorePictureFillSymbolLayer;
  }

  /**
   * Only CoreImageRequest is served. Other types and any failure are reported on the request with
   * a null code and an empty message, and the method returns null. For example, a local file URI
   * is read by ImageBytesLoader with a null converter.
   */
  private ListenableFuture<?> requestImage(CoreRequest request) {
    try {
      if (!(request instanceof CoreImageRequest)) {
        throw new UnsupportedOperationException("Not implemented");
      }

      if (StringUtils.isHttpUri(request.getUri())) {
        return RequestUtil.sendGet(request, this);
      } else {
        return new ImageBytesLoader(request, null).loadBytesAsync();
      }
    } catch (Exception e) {
      request.reportError(null, "", e);
    }

    return null;
  }

  /**
   * The Loadable methods below all delegate to mLoadableInner, which owns the load status, errors
   * and listeners.
   */
  @Override
  public void addDoneLoadingListener(Runnable runnable) {
        mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        mLoadableInner.addLoadStatusChangedListener(listener);
  }

  @Override
  public void cancelLoad() {
        mLoadableInner.cancelLoad();
  }

  /**
   * The credential and request configuration live only on this wrapper and are not pushed to the
   * native layer.
   */
  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
        return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
        return mLoadableInner.getLoadStatus();
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public String getUri() {
    return mCorePictureFillSymbolLayer.getUri();
  }

  @Override
  public void loadAsync() {
        mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
        return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  @Override
  public void retryLoadAsync() {
        mLoadableInner.retryLoadAsync();
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration config) {
    mRequestConfiguration = config;
  }

  /**
   * Static access to the private image request for callers outside this class.
   */
  public static ListenableFuture requestImage(PictureFillSymbolLayerImpl layer, CoreRequest request) {
    return layer.requestImage(request);
  }

  /**
   * Returns the live pending request list that the disposers share.
   */
  public static List getPendingRequests(PictureFillSymbolLayerImpl layer) {
    return layer.mPendingRequests;
  }
}
