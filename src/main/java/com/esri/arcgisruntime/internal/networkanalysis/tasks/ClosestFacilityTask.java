/*
 * Wraps a native closest-facility task that can be built from a transportation network dataset, a
 * service URL, or a geodatabase path plus network name, and exposes loading, default parameters
 * and solving. Each public constructor checks its arguments in a static factory and then hands the
 * native task to the private constructor, which wires up a LoadableAdapter. Every load method
 * forwards to that adapter. When the native task needs network data during loading, the adapter's
 * callback sends JSON and file requests as GET calls through processRequest and tracks them with
 * RequestDisposer. Solve and parameter calls return ElementFuture objects that convert the native
 * result element into the public type once the native work finishes.
 */
package com.esri.arcgisruntime.internal.networkanalysis.tasks;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreJsonRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.request.RequestDisposer;
import com.esri.arcgisruntime.internal.request.RequestUtil;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityTaskInfo;

import java.util.ArrayList;
import java.util.List;

public final class ClosestFacilityTask implements RemoteResource, Loadable {
  private final CoreClosestFacilityTask mCoreClosestFacilityTask;
  private final LoadableAdapter mLoadableInner;
  /**
   * Holds requests started by the load callback. The same list is handed to every RequestDisposer
   * this task creates.
   */
  private final List<RequestDisposer> mPendingRequests = new ArrayList<>();
  /**
   * Set directly by the dataset constructor. For the other constructors it stays null until
   * getTransportationNetworkDataset builds it from the native task.
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  /**
   * The resources the native task was created with, held for the lifetime of this task.
   */
  private LocalizedResources mLocalizedResources;
  /**
   * Null until the first getTaskInfo call, then reused.
   */
  private ClosestFacilityTaskInfo mClosestFacilityTaskInfo;
  private RequestConfiguration mRequestConfiguration;
  private Credential mCredentials;
  /**
   * Only the URL constructor assigns this, so getUri returns null for dataset-based and path-based
   * tasks.
   */
  private String mUrl;

  public ClosestFacilityTask(TransportationNetworkDataset dataset, LocalizedResources localizedResources) {
    // The factory runs inside this(...), before any field can be assigned. The dataset and
    // resources are therefore stored only after the native task exists.
    this(createTaskFromDataset(dataset, localizedResources));
    mTransportationNetworkDataset = dataset;
    mLocalizedResources = localizedResources;
  }

  /**
   * Shared tail of all three public constructors. The native task must be assigned before
   * createLoadableInner, because the adapter is built around it.
   */
  private ClosestFacilityTask(CoreClosestFacilityTask closestFacilityTask) {
    mCoreClosestFacilityTask = closestFacilityTask;
    mLoadableInner = createLoadableInner();
  }

  public ClosestFacilityTask(String url, LocalizedResources localizedResources) {
    this(createTaskFromUrl(url, localizedResources));
    mUrl = url;
    mLocalizedResources = localizedResources;
  }

  public ClosestFacilityTask(String geodatabasePath, String networkName, LocalizedResources localizedResources) {
    this(createTaskFromPath(geodatabasePath, networkName, localizedResources));
    mLocalizedResources = localizedResources;
  }

  /**
   * Returns a future only for JSON or file requests, which are sent as GET with this task as the
   * RemoteResource. Any other request type, or any exception raised while sending, completes the
   * request with that exception and returns null.
   */
  private ListenableFuture<?> processRequest(final CoreRequest request) {
    try {
      if (request instanceof CoreJsonRequest || request instanceof CoreFileRequest) {
        return RequestUtil.sendGet(request, this);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      // Hands the failure back to the native request with no response data.
      request.complete(null, "", e);
    }
    return null;
  }

  /**
   * Throws on a null argument before any native object is created.
   */
  private static CoreClosestFacilityTask createTaskFromDataset(TransportationNetworkDataset dataset,
      LocalizedResources localizedResources) {
    ArgumentChecks.checkNotNull(dataset, "dataset");
    ArgumentChecks.checkNotNull(localizedResources, "resources");

    return new CoreClosestFacilityTask(dataset.getInternal(), localizedResources.getCoreLocalizedResources());
  }

  private static CoreClosestFacilityTask createTaskFromUrl(String url, LocalizedResources localizedResources) {
    ArgumentChecks.checkNotNull(url, "url");
    ArgumentChecks.checkNotNull(localizedResources, "resources");

    return new CoreClosestFacilityTask(url, localizedResources.getCoreLocalizedResources());
  }

  private static CoreClosestFacilityTask createTaskFromPath(String geodatabasePath, String networkName,
      LocalizedResources localizedResources) {
    ArgumentChecks.checkNotNull(geodatabasePath, "geodatabasePath");
    ArgumentChecks.checkNotNull(networkName, "networkName");
    ArgumentChecks.checkNotNull(localizedResources, "resources");

    return new CoreClosestFacilityTask(geodatabasePath, networkName, localizedResources.getCoreLocalizedResources());
  }

  /**
   * The callback runs each time the native task asks for a request while loading.
   */
  private LoadableAdapter createLoadableInner() {
    return new LoadableAdapter(this, mCoreClosestFacilityTask, new CoreRequestRequiredCallbackListener() {
      @Override
      public void requestRequired(CoreRequest request) {
        ListenableFuture<?> future = processRequest(request);
        // A null future means processRequest already completed the request with an error. The
        // request is then also cancelled instead of tracked.
        if (future == null) {
          request.cancel();
        } else {
          // Pairs the native request with its future and records it in the shared pending list.
          new RequestDisposer(request, future, mPendingRequests).start();
        }
      }
    });
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  /**
   * Asynchronous: the returned future turns the native element into ClosestFacilityParameters when
   * the native task completes.
   */
  public ListenableFuture<ClosestFacilityParameters> getDefaultParameters() {
    final CoreTask task = mCoreClosestFacilityTask.createDefaultParameters();
    return new ElementFuture<ClosestFacilityParameters>(task) {
      @Override
      public ClosestFacilityParameters toResult(CoreElement element) {
        return ClosestFacilityParameters.createFromInternal(element.getClosestFacilityParameters());
      }
    };
  }

  /**
   * Lazily wraps the native dataset on first call. Later calls return that same wrapper.
   */
  public TransportationNetworkDataset getTransportationNetworkDataset() {
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset
          .createFromInternal(mCoreClosestFacilityTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }

  /**
   * Passes the provider straight to the native task; this wrapper keeps no reference to it.
   */
  public void setResourceProvider(CoreResourceProvider resource) {
    mCoreClosestFacilityTask.setResourceProvider(resource);
  }

  /**
   * Throws on null params before any native solve starts. The result element is converted in
   * toResult.
   */
  public ListenableFuture<ClosestFacilityResult> solveClosestFacility(ClosestFacilityParameters params) {
    ArgumentChecks.checkNotNull(params, "closestFacilityParameters");

    final CoreTask task = mCoreClosestFacilityTask.solveClosestFacility(params.getInternal());
    return new ElementFuture<ClosestFacilityResult>(task) {
      @Override
      public ClosestFacilityResult toResult(CoreElement element) {
        return ClosestFacilityResult.createFromInternal(element.getClosestFacilityResult());
      }
    };
  }

  /**
   * Built from the native info on first call. Every later call returns the same object.
   */
  public ClosestFacilityTaskInfo getTaskInfo() {
    if (mClosestFacilityTaskInfo == null) {
      mClosestFacilityTaskInfo = ClosestFacilityTaskInfo
          .createFromInternal(mCoreClosestFacilityTask.getClosestFacilityTaskInfo());
    }
    return mClosestFacilityTaskInfo;
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public Credential getCredential() {
    // Only whatever was last passed to setCredential, or null if it was never called.
    return mCredentials;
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
    // Null until setRequestConfiguration is called.
    return mRequestConfiguration;
  }

  @Override
  public String getUri() {
    return mUrl;
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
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
    mCredentials = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
