package com.esri.arcgisruntime.internal.networkanalysis.tasks;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CoreJsonRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTask;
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
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a core service area task and exposes it as a loadable remote resource. Requests the core
 * raises while loading are sent through this object, so its credential and request configuration
 * apply to them.
 */
public final class ServiceAreaTask implements RemoteResource, Loadable {

  /**
   * Disposers for requests still in flight. The list is handed by reference to each
   * RequestDisposer, so they share this one instance.
   */
  private final List<RequestDisposer> mPendingRequests = new ArrayList<>();
  private final CoreServiceAreaTask mCoreServiceAreaTask;
  private final LoadableAdapter mLoadableInner;
  private Credential mCredential;
  private ServiceAreaTaskInfo mServiceAreaTaskInfo;
  private RequestConfiguration mRequestConfiguration;
  private String mUrl;
  private TransportationNetworkDataset mTransportationNetworkDataset;
  private LocalizedResources mLocalizedResources;

  /**
   * Constructs the task using a transportation network dataset.
   *
   * @param transportationNetworkDataset transportation network to use for the operation
   */
  public ServiceAreaTask(TransportationNetworkDataset transportationNetworkDataset,
      LocalizedResources resources) {
    // The core task is built and its arguments are checked before any field is set, so a null
    // dataset or null resources throws before the object exists.
    this(createCoreTask(transportationNetworkDataset, resources));
    mTransportationNetworkDataset = transportationNetworkDataset;
    mLocalizedResources = resources;
  }

  /**
   * All public constructors end up here, so the loadable adapter is always bound to a non-null
   * core task.
   */
  private ServiceAreaTask(CoreServiceAreaTask coreTask) {
    mCoreServiceAreaTask = coreTask;
    mLoadableInner = createLoadable();
  }

  /**
   * Constructs the task using the url of an online or local network dataset.
   *
   * @param url url for an online or local network dataset.
   */
  public ServiceAreaTask(String url, LocalizedResources localizedResources) {
    // Only this constructor sets mUrl, so getUri returns null for tasks built from a dataset or a
    // geodatabase.
    this(createCoreTask(url, localizedResources));
    mUrl = url;
    mLocalizedResources = localizedResources;
  }

  /**
   * Constructs the task using a geodatabase.
   *
   * @param geodatabase geodatabase path
   * @param networkName network name
   * @param resources resources
   */
  public ServiceAreaTask(String geodatabase, String networkName, LocalizedResources resources) {
    // Neither the URL nor the dataset is kept here. The dataset is fetched lazily from the core on
    // the first getTransportationNetworkDataset call.
    this(createCoreTask(geodatabase, networkName, resources));
    mLocalizedResources = resources;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration configuration) {
    mRequestConfiguration = configuration;
  }

  private static CoreServiceAreaTask createCoreTask(TransportationNetworkDataset transportationNetworkDataset, LocalizedResources resources) {
    ArgumentChecks.checkNotNull(transportationNetworkDataset, "dataset");
    ArgumentChecks.checkNotNull(resources, "resources");
    return new CoreServiceAreaTask(transportationNetworkDataset.getInternal(), resources.getCoreLocalizedResources());
  }

  private static CoreServiceAreaTask createCoreTask(String url, LocalizedResources resources) {
    ArgumentChecks.checkNotEmpty(url, "url");
    ArgumentChecks.checkNotNull(resources, "resources");
      return new CoreServiceAreaTask(url, resources.getCoreLocalizedResources());
  }

  private static CoreServiceAreaTask createCoreTask(String geodatabase, String networkName, LocalizedResources resources) {
    ArgumentChecks.checkNotEmpty(geodatabase, "geodatabasePath");
    ArgumentChecks.checkNotEmpty(networkName, "networkName");
    ArgumentChecks.checkNotNull(resources, "resources");
    return new CoreServiceAreaTask(geodatabase, networkName, resources.getCoreLocalizedResources());  }

  /**
   * JSON and image requests both go out as GET. Any other request type, or a send that throws,
   * completes the request with the exception and returns null.
   */
  private ListenableFuture<?> dispatchRequest(CoreRequest request) {
    ListenableFuture<?> future = null;
    try {
      if (request instanceof CoreJsonRequest) {
        future = RequestUtil.sendGet(request, this);
      } else if (request instanceof CoreImageRequest) {
        future = RequestUtil.sendGet(request, this);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      // The request is completed with the error so the core is not left waiting on it.
      request.complete(null, "", e);
    }
    return future;
  }

  public static ListenableFuture routeRequest(ServiceAreaTask serviceAreaTask,
      CoreRequest coreRequest) {
    return serviceAreaTask.dispatchRequest(coreRequest);
  }

  public static List getPendingRequests(ServiceAreaTask serviceAreaTask) {
    return serviceAreaTask.mPendingRequests;
  }

  /**
   * The listener cancels a request that could not be dispatched. Otherwise it tracks the request's
   * future in mPendingRequests until it finishes.
   */
  private LoadableAdapter createLoadable() {
    return new LoadableAdapter(this, mCoreServiceAreaTask, new CoreRequestRequiredListener() {

      @Override
      public void requestRequired(CoreRequest request) {
        ListenableFuture<?> listenableFuture = routeRequest(ServiceAreaTask.this, request);
        // the request could not be dispatched
        if (listenableFuture == null) {
          request.cancel();
        } else {
          RequestDisposer requestDisposer =
              new RequestDisposer(request, listenableFuture,
                  getPendingRequests(ServiceAreaTask.this));
          requestDisposer.start();
        }
      }
    });
  }

  /**
   * Solves a service area task using the given parameters.
   *
   * @param serviceAreaParameters The parameters used to generate a service area.
   * @return returns a ServiceAreaResult object initialized as a result of the solveServiceArea
   * operation.
   */
  public ListenableFuture<ServiceAreaResult> solveServiceArea(ServiceAreaParameters serviceAreaParameters) {
    ArgumentChecks.checkNotNull(serviceAreaParameters, "serviceAreaParameters");
    // The core operation starts here, before the caller attaches any listener. ElementFuture
    // converts the core result once it is available.
    CoreTask coreTask = mCoreServiceAreaTask.solveServiceArea(serviceAreaParameters.getInternal());

    return new ElementFuture<CoreElement, ServiceAreaResult>(coreTask) {
      @Override
      public ServiceAreaResult convert(CoreElement element) {
        /**
         * Creates a new ServiceAreaResult by element.
         *
         * @param element the CoreTask result
         * @return the ServiceAreaResult result
         */
        return ServiceAreaResult.createFromInternal(element.getAsServiceAreaResult());
      }
    };
  }
  /**
   * Gets information about the service area task. The value is created once and then cached.
   *
   * @return information about the service area task
   */
  public ServiceAreaTaskInfo getServiceAreaTaskInfo() {
    // Lazy and unsynchronized, so concurrent first calls may each build an info object. The last
    // one assigned is kept.
    if (mServiceAreaTaskInfo == null) {
      mServiceAreaTaskInfo = ServiceAreaTaskInfo
          .createFromInternal(mCoreServiceAreaTask.getServiceAreaTaskInfo());
    }
    return mServiceAreaTaskInfo;
  } /**
   * Sets the resource provider to the task.
   *
   * @param resourceProvider resource provider set to the task
   */
  public void setResourceProvider(CoreResourceProvider resourceProvider) {
    mCoreServiceAreaTask.setResourceProvider(resourceProvider);
  }

  /**
   * Adds a Runnable to be executed once the load operation has finished.
   *
   * @param doneListener the Runnable that is executed when the load operation finishes
   */
  @Override
  public void addDoneLoadingListener(Runnable doneListener) {
    mLoadableInner.addDoneLoadingListener(doneListener);
  }

  /**
   * Adds a LoadStatusChangedListener to be notified each time the loadStatus changes.
   *
   * @param listener listener set to the task
   */
  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  /**
   * Gets the default parameters for generating service areas.
   *
   * @return the default parameters for the Service Area Task
   */
  public ListenableFuture<ServiceAreaParameters> getDefaultParameters() {
    // Default parameters come from the core asynchronously. Each call starts a new core operation.
    CoreTask coreTask = mCoreServiceAreaTask.createDefaultParameters();
    return new ElementFuture<CoreElement, ServiceAreaParameters>(coreTask) {
      @Override
      public ServiceAreaParameters convert(CoreElement element) {
        /**
         * Creates a new ServiceAreaParameters by element.
         *
         * @param element the CoreTask result
         * @return the ServiceAreaParameters result
         */
        return ServiceAreaParameters.createFromInternal(element.getAsServiceAreaParameters());
      }
    };
  }

  /**
   * Gets the transportation network.
   *
   * @return the objects transportation network
   */
  public TransportationNetworkDataset getTransportationNetworkDataset() {
    // Set eagerly only by the dataset constructor. Otherwise it is built from the core task's
    // dataset on the first call and then reused.
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset.createFromInternal(mCoreServiceAreaTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }
    @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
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
  public String getUri() {
    return mUrl;
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable doneListener) {
    return mLoadableInner.removeDoneLoadingListener(doneListener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }
  @Override
  public void retryLoadAsync() {
      mLoadableInner.retryLoadAsync();
}

}
