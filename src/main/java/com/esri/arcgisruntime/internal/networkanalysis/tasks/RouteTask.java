/*
 * Wraps a native route task built from a transportation network dataset, a service URL, or a
 * geodatabase path plus network name. It exposes loading, route parameters (default or derived
 * from a feature collection or portal item), and route solving. Two static methods read a stored
 * route result from a portal item or feature collection without any task instance. Each public
 * constructor checks its inputs in a static factory before the private constructor stores the
 * native task and builds a LoadableAdapter, to which every load method forwards. During loading,
 * the adapter's callback sends JSON and file requests as GET calls and cancels any other request.
 * Asynchronous calls return ElementFuture objects that convert native elements into public types.
 */
package com.esri.arcgisruntime.internal.networkanalysis.tasks;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureCollection;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreJsonRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreRouteTask;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.request.RequestDisposer;
import com.esri.arcgisruntime.internal.request.RequestUtil;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteTaskInfo;

import java.util.ArrayList;
import java.util.List;

public final class RouteTask implements RemoteResource, Loadable {
  private final CoreRouteTask mCoreRouteTask;
  private final LoadableAdapter mLoadableInner;
  /**
   * Requests started by the load callback; every RequestDisposer created here shares this list.
   */
  private final List<RequestDisposer> mPendingRequests = new ArrayList<>();
  /**
   * No constructor here assigns this. It is built lazily from the native task by
   * getTransportationNetworkDataset.
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  /**
   * Null until the first getRouteTaskInfo call, then reused.
   */
  private RouteTaskInfo mRouteTaskInfo;
  private LocalizedResources mLocalizedResources;
  private RequestConfiguration mRequestConfiguration;
  private Credential mCredentials;
  /**
   * Only the URL constructor assigns this, so getUri returns null for dataset-based and path-based
   * tasks.
   */
  private String mUrl;

  public RouteTask(TransportationNetworkDataset dataset,
      LocalizedResources localizedResources) {
    // The factory runs inside this(...) before any field is set, so null arguments throw before a
    // native task is created.
    this(createTaskFromDataset(dataset, localizedResources));
    mLocalizedResources = localizedResources;
  }

  /**
   * Shared tail of all three public constructors. The native task must be stored before
   * createLoadableInner, which builds the adapter around it.
   */
  private RouteTask(CoreRouteTask routeTask) {
    mCoreRouteTask = routeTask;
    mLoadableInner = createLoadableInner();
  }

  public RouteTask(String url, LocalizedResources localizedResources) {
    this(createTaskFromUrl(url, localizedResources));
    mUrl = url;
  }

  public RouteTask(String geodatabasePath, String networkName, LocalizedResources localizedResources) {
    this(createTaskFromPath(geodatabasePath, networkName, localizedResources));
    mLocalizedResources = localizedResources;
  }

  /**
   * JSON and file requests are sent as GET with this task as the RemoteResource, and the resulting
   * future is returned. Any other type, or any exception while sending, completes the request with
   * that exception and returns null.
   */
  private ListenableFuture<?> processRequest(final CoreRequest request) {
    try {
      if (request instanceof CoreJsonRequest || request instanceof CoreFileRequest) {
        return RequestUtil.sendGet(request, this);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      request.complete(null, "", e);
    }
    return null;
  }

  /**
   * Static: the native class reads a route result from the portal item directly. The future maps
   * the element to a RouteResult when it completes.
   */
  public static ListenableFuture<RouteResult> createFromPortalItem(PortalItem portalItem) {
    ArgumentChecks.checkNotNull(portalItem, "portalItem");

    final CoreTask task = CoreRouteTask.createRouteResultFromPortalItem(portalItem.getInternal());
    return new ElementFuture<RouteResult>(task) {
      @Override
      public RouteResult toResult(CoreElement element) {
        return RouteResult.createFromInternal(element.getRouteResult());
      }
    };
  }

  /**
   * Both arguments are checked before the native constructor runs.
   */
  private static CoreRouteTask createTaskFromDataset(TransportationNetworkDataset dataset,
      LocalizedResources localizedResources) {
    ArgumentChecks.checkNotNull(dataset, "dataset");
    ArgumentChecks.checkNotNull(localizedResources, "resources");

    return new CoreRouteTask(dataset.getInternal(), localizedResources.getCoreLocalizedResources());
  }

  private static CoreRouteTask createTaskFromUrl(String url, LocalizedResources localizedResources) {
    ArgumentChecks.checkNotNull(url, "url");
    ArgumentChecks.checkNotNull(localizedResources, "resources");

    return new CoreRouteTask(url, localizedResources.getCoreLocalizedResources());
  }

  private static CoreRouteTask createTaskFromPath(String databasePath, String networkName,
      LocalizedResources localizedResources) {
    ArgumentChecks.checkNotNull(databasePath, "databasePath");
    ArgumentChecks.checkNotNull(networkName, "networkName");
    ArgumentChecks.checkNotNull(localizedResources, "resources");

    return new CoreRouteTask(databasePath, networkName, localizedResources.getCoreLocalizedResources());
  }

  /**
   * Static counterpart of createFromPortalItem for a feature collection; throws on null before any
   * native call.
   */
  public static ListenableFuture<RouteResult> createFromFeatureCollection(FeatureCollection featureCollection) {
    ArgumentChecks.checkNotNull(featureCollection, "featureCollection");

    final CoreTask task = CoreRouteTask.createRouteResultFromFeatureCollection(featureCollection.getInternal());
    return new ElementFuture<RouteResult>(task) {
      @Override
      public RouteResult toResult(CoreElement element) {
        return RouteResult.createFromInternal(element.getRouteResult());
      }
    };
  }

  /**
   * The callback runs whenever the native task asks for a network request while loading.
   */
  private LoadableAdapter createLoadableInner() {
    return new LoadableAdapter(this, mCoreRouteTask, new CoreRequestRequiredCallbackListener() {
      @Override
      public void requestRequired(CoreRequest request) {
        ListenableFuture<?> future = processRequest(request);
        // Null means processRequest already completed the request with an error, so the request is
        // cancelled instead of tracked.
        if (future == null) {
          request.cancel();
        } else {
          // Pairs the native request with its future and records it in mPendingRequests.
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
   * Asynchronous: the future turns the native element into RouteParameters once the native task
   * completes.
   */
  public ListenableFuture<RouteParameters> getDefaultParameters() {
    final CoreTask task = mCoreRouteTask.createDefaultParameters();
    return new ElementFuture<RouteParameters>(task) {
      @Override
      public RouteParameters toResult(CoreElement element) {
        return RouteParameters.createFromInternal(element.getRouteParameters());
      }
    };
  }

  /**
   * Derives parameters from the features in the collection. A null collection throws before the
   * native call.
   */
  public ListenableFuture<RouteParameters> getParametersFromFeatureCollection(FeatureCollection featureCollection) {
    ArgumentChecks.checkNotNull(featureCollection, "featureCollection");

    final CoreTask task = mCoreRouteTask.createParametersFromFeatureCollection(featureCollection.getInternal());
    return new ElementFuture<RouteParameters>(task) {
      @Override
      public RouteParameters toResult(CoreElement element) {
        return RouteParameters.createFromInternal(element.getRouteParameters());
      }
    };
  }

  /**
   * Lazily wraps the native dataset on first call. Later calls return that same wrapper.
   */
  public TransportationNetworkDataset getTransportationNetworkDataset() {
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset
          .createFromInternal(mCoreRouteTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }

  /**
   * Same flow as getParametersFromFeatureCollection, with the portal item's native handle passed
   * instead.
   */
  public ListenableFuture<RouteParameters> getParametersFromPortalItem(PortalItem portalItem) {
    ArgumentChecks.checkNotNull(portalItem, "portalItem");

    final CoreTask task = mCoreRouteTask.createParametersFromPortalItem(portalItem.getInternal());
    return new ElementFuture<RouteParameters>(task) {
      @Override
      public RouteParameters toResult(CoreElement element) {
        return RouteParameters.createFromInternal(element.getRouteParameters());
      }
    };
  }

  /**
   * Starts the native solve with the parameters' native form. The result is converted when the
   * future completes.
   */
  public ListenableFuture<RouteResult> solveRoute(RouteParameters routeParams) {
    final CoreTask task = mCoreRouteTask.solveRoute(routeParams.getInternal());
    return new ElementFuture<RouteResult>(task) {
      @Override
      public RouteResult toResult(CoreElement element) {
        // A null native element yields a null RouteResult instead of an exception from reading it.
        if (null == element) {
          return null;
        }
        return RouteResult.createFromInternal(element.getRouteResult());
      }
    };
  }

  /**
   * Passes the provider straight to the native task; this wrapper keeps no reference to it.
   */
  public void setResourceProvider(CoreResourceProvider resource) {
    mCoreRouteTask.setResourceProvider(resource);
  }

  /**
   * Built from the native info on first call. Every later call returns the same object.
   */
  public RouteTaskInfo getRouteTaskInfo() {
    if (mRouteTaskInfo == null) {
      mRouteTaskInfo = RouteTaskInfo
          .createFromInternal(mCoreRouteTask.getRouteTaskInfo());
    }
    return mRouteTaskInfo;
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Gives other code the native task itself. Calls made on it do not update the cached dataset or
   * task info held here.
   */
  public CoreRouteTask getCoreRouteTask() {
    return mCoreRouteTask;
  }

  @Override
  public Credential getCredential() {
    // Whatever was last passed to setCredential, or null if it was never called.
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
