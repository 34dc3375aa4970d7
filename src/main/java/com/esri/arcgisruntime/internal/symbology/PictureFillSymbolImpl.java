/*
 * Fill symbol that draws a picture loaded from a URI, backed by a native CorePictureFillSymbol.
 * Getters and setters pass straight through to the native symbol, and most setters check their
 * argument first. Loading is delegated to a LoadableAdapter. When the native side needs the image,
 * the RequestRequiredCallback fetches HTTP URIs through RequestUtil and other URIs through
 * ImageBytesLoader. Each fetch that starts is tracked in mPendingRequests by a RequestDisposer,
 * and a fetch that could not start finishes the native request at once.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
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
import com.esri.arcgisruntime.symbology.FillSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture fill wrapper.
 */
public final class PictureFillSymbolImpl extends FillSymbol implements RemoteResource, Loadable {

  /**
   * Also passed to the FillSymbol constructor, so the base class and this wrapper share one native
   * symbol.
   */
  private final CorePictureFillSymbol mCorePictureFillSymbol;

    private final LoadableAdapter mLoadableInner;

  /**
   * Shared with every RequestDisposer this symbol creates. getPendingRequests exposes the list
   * itself, not a copy.
   */
  private final List<RequestDisposer> mPendingRequests = new ArrayList<>();
  private Credential mCredential;
  private ImageToRawByteConverter mImageToRawByteConverter;
  private RequestConfiguration mRequestConfiguration;

  public PictureFillSymbolImpl(CorePictureFillSymbol corePictureFillSymbol) {
    super(corePictureFillSymbol);
    this.mCorePictureFillSymbol = corePictureFillSymbol;

    // The adapter ties the load lifecycle to the native symbol and runs this callback whenever the
    // native side asks for image data.
    mLoadableInner = new LoadableAdapter(this, corePictureFillSymbol, new RequestRequiredCallback() {
      @Override
      public void requestRequired(CoreRequest request) {
        ListenableFuture<?> listenableFuture = requestImage(request);
        // A null future means requestImage has already reported an error on the request, so finish
        // only closes it. Otherwise the disposer follows the future and the request.
        if (listenableFuture == null) {
          request.finish();
        } else {
          new RequestDisposer(request, listenableFuture, mPendingRequests)
              .start();
        }
      }
    });
  }

  /**
   * This is static so it can run inside this(...). A null uri fails the check under the name "url"
   * before any native symbol is created.
   */
  private static CorePictureFillSymbol createCoreSymbol(String uri) {
    ArgumentChecks.checkNotNull(uri, "url");
    return new CorePictureFillSymbol(uri);
  }

  public PictureFillSymbolImpl(String uri) {
    this(createCoreSymbol(uri));
  }

  /**
   * A null native symbol yields null instead of a wrapper.
   */
  public static PictureFillSymbolImpl wrap(CorePictureFillSymbol corePictureFillSymbol) {
    return corePictureFillSymbol != null ? new PictureFillSymbolImpl(corePictureFillSymbol) : null;
  }

  public CoreImage getImage() {
    return mCorePictureFillSymbol.getImage();
  }

  public double getAngle() {
    return mCorePictureFillSymbol.getAngle();
  }

  public double getScaleX() {
    return mCorePictureFillSymbol.getScaleX();
  }

  public double getScaleY() {
    return mCorePictureFillSymbol.getScaleY();
  }

  public float getOpacity() {
    return mCorePictureFillSymbol.getOpacity();
  }

  public float getWidth() {
    return mCorePictureFillSymbol.getWidth();
  }

  public float getHeight() {
    return mCorePictureFillSymbol.getHeight();
  }

  /**
   * The angle goes through unchecked. The scale, width and height setters go through checkNumber,
   * and opacity must lie between 0.0 and 1.0.
   */
  public void setAngle(double angle) {
    mCorePictureFillSymbol.setAngle(angle);
  }

  public void setScaleX(double scale) {
    ArgumentChecks.checkNumber(scale, "scaleX");
    mCorePictureFillSymbol.setScaleX(scale);
  }

  public void setScaleY(double scale) {
    ArgumentChecks.checkNumber(scale, "scaleY");
    mCorePictureFillSymbol.setScaleY(scale);
  }

  public void setOpacity(float transparency) {
    ArgumentChecks.checkInRange(transparency, "opacity", 0.0, 1.0);
    mCorePictureFillSymbol.setOpacity(transparency);
  }

  public void setWidth(float width) {
    ArgumentChecks.checkNumber(width, "width");
    mCorePictureFillSymbol.setWidth(width);
  }

  public void setHeight(float height) {
    ArgumentChecks.checkNumber(height, "height");
    mCorePictureFillSymbol.setHeight(height);
  }

  /**
   * Only CoreImageRequest is served. Any exception, including the one thrown for other request
   * types, is reported on the request with a null code and an empty message, and null is returned.
   * For example, an https URI goes to RequestUtil.sendGet with this symbol as the remote resource.
   * A non-HTTP URI is read by ImageBytesLoader with mImageToRawByteConverter.
   */
  private ListenableFuture<?> requestImage(CoreRequest request) {
    try {
      if (!(request instanceof CoreImageRequest)) {
        throw new UnsupportedOperationException("Not implemented");
      }

      if (StringUtils.isHttpUri(request.getUri())) {
        return RequestUtil.sendGet(request, this);
      } else {
        return new ImageBytesLoader(request, mImageToRawByteConverter).loadBytesAsync();
      }
    } catch (Exception e) {
      request.reportError(null, "", e);
    }

    return null;
  }

  /**
   * All Loadable methods delegate to mLoadableInner, which tracks load status, errors and
   * listeners for this symbol.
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
   * The credential and request configuration are plain fields on this wrapper and are not stored
   * on the native symbol.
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

  /**
   * The URI is read back from the native symbol, not from a Java field.
   */
  @Override
  public String getUri() {
    return mCorePictureFillSymbol.getUri();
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
   * Static access to the private image request, used from outside this class.
   */
  public static ListenableFuture requestImage(PictureFillSymbolImpl symbol, CoreRequest request) {
    return symbol.requestImage(request);
  }

  public static List getPendingRequests(PictureFillSymbolImpl symbol) {
    return symbol.mPendingRequests;
  }

}
