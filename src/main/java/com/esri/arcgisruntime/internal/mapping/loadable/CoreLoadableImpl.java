package com.esri.arcgisruntime.internal.mapping.loadable;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreDoneLoadingCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomainType;
import com.esri.arcgisruntime.internal.jni.CoreErrorCodeType;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallbackListener;
import com.esri.arcgisruntime.internal.convert2.JavaCoreError;

/**
 * A mutable instance of a CoreLoadable.
 * 
 */
public class CoreLoadableImpl implements CoreLoadable {

  /**
   * Holds the most recent request, so cancelLoad cancels only the last one issued.
   */
  private volatile PendingRequest mPendingRequest;
  private CoreDoneLoadingCallbackListener mCoreDoneLoadingCallbackListener;
  private CoreLoadStatusChangedCallbackListener mCoreLoadStatusChangedCallbackListener;
  private CoreRequestRequiredCallbackListener mCoreRequestRequiredCallbackListener;
  private volatile CoreLoadStatus mCoreLoadStatus = CoreLoadStatus.NOTLOADED;
  private volatile JavaCoreError mCoreError = null;
  private volatile Throwable mLoadUserDefinedFailure;

  private final Object mLock = new Object();

  @Override
  public void setDoneLoadingCallbackListener(CoreDoneLoadingCallbackListener coreDoneLoadingCallbackListener) {
    mCoreDoneLoadingCallbackListener = coreDoneLoadingCallbackListener;
  }

  @Override
  public void setLoadStatusChangedCallbackListener(CoreLoadStatusChangedCallbackListener coreLoadStatusChangedCallbackListener) {
    mCoreLoadStatusChangedCallbackListener = coreLoadStatusChangedCallbackListener;
  }

  @Override
  public void setRequestRequiredCallbackListener(CoreRequestRequiredCallbackListener coreRequestRequiredCallbackListener) {
    mCoreRequestRequiredCallbackListener = coreRequestRequiredCallbackListener;

  }

  /**
   * Determines completion of the underlying CoreLoadableImpl. Will either set error if provided throwable is not
   * null, or set the status to {@link CoreLoadStatus#LOADED}.
   *
   * @param loadError the failure that ended the load, or null if loading succeeded
   */
  public void completeLoad(Throwable loadError) {
    // Status and error are changed together under the lock so that cancel and load see a
    // consistent pair. Notification happens outside the lock so that callbacks cannot deadlock
    // against it.
    synchronized (mLock) {
      mLoadUserDefinedFailure = loadError;
      if (mLoadUserDefinedFailure != null) {
        mCoreError = new JavaCoreError(mLoadUserDefinedFailure);
        mCoreLoadStatus = CoreLoadStatus.FAILEDTOLOAD;
      } else {
        mCoreError = null;
        mCoreLoadStatus = CoreLoadStatus.LOADED;
      }
    }
    // Status is announced before done-loading, so status listeners see the final state first.
    notifyLoadStatusChanged();
    notifyDoneLoading();
  }

  /**
   * Notify done loading.
   */
  public void notifyDoneLoading() {
    // Requires that a done-loading listener was set beforehand; otherwise this throws a
    // NullPointerException.
    mCoreDoneLoadingCallbackListener.doneLoading(mCoreError);
  }

  @Override
  public CoreError getLoadError() {
    return mCoreError;
  }

  @Override
  public void cancelLoad() {
    boolean shouldCompleteLoad = false;
    synchronized (mLock) {
      // Only an in-progress load can be cancelled. In any other state the call does nothing and
      // fires no notifications.
      if (mCoreLoadStatus == CoreLoadStatus.LOADING) {
        shouldCompleteLoad = true;
        mCoreLoadStatus = CoreLoadStatus.FAILEDTOLOAD;
        mCoreError = new JavaCoreError(CoreErrorCodeType.COMMONUSERCANCELED.getValue(), CoreErrorDomainType.ARCGISRUNTIME);
      }
    }
    if (shouldCompleteLoad) {
      // Read once into a local, because the field is volatile and can be replaced by a concurrent
      // issueLoadRequest.
      PendingRequest pendingRequest = mPendingRequest;
      if (pendingRequest != null) {
        pendingRequest.onCancelRequest();
      }
      notifyLoadStatusChanged();
      notifyDoneLoading();
    }

  }

  @Override
  public CoreLoadStatus getLoadStatus() {
    return mCoreLoadStatus;
  }

  /**
   * Notify the load status listener of the current load status.
   */
  public final void notifyLoadStatusChanged() {

    // notify the observers
    mCoreLoadStatusChangedCallbackListener.loadStatusChanged(mCoreLoadStatus);
  }

  /**
   * Issue a load request
   */
  public final void issueLoadRequest() {
    // The request is stored before it is handed out, so a cancel racing with the callback can
    // still reach it.
    mPendingRequest = new PendingRequest();
    mCoreRequestRequiredCallbackListener.requestRequired(mPendingRequest);
  }

  /**
   * Notify the current load status and then issue a load request.
   */
  public void notifyAndRequest() {
    notifyLoadStatusChanged();
    issueLoadRequest();
  }

  @Override
  public void retryLoad() {
    // check to see if we are in failedToLoad before performing the call.
    // if we are in a different state, just perform the load as if it
    // was loadAsync.
    synchronized (mLock) {
      // Only a failed load is reset to NOTLOADED. In any other state, load() behaves as a plain
      // load: it runs done-loading again or does nothing while loading.
      if (mCoreLoadStatus == CoreLoadStatus.FAILEDTOLOAD) {
        mCoreLoadStatus = CoreLoadStatus.NOTLOADED;

        // clean up any error references
        mCoreError = null;
        mLoadUserDefinedFailure = null;
      }
    }

    // now perform the normal loadAsync...
    load();
  }

  @Override
  public void load() {
    boolean shouldIssueLoadRequest = false;
    boolean shouldNotifyDoneLoading = false;
    synchronized (mLock) {
      // NOTLOADED starts a load. LOADING does nothing, because its completion will notify. LOADED
      // and FAILEDTOLOAD, through default, immediately report done-loading again with the current
      // error.
      switch (mCoreLoadStatus) {
        case NOTLOADED:
          shouldIssueLoadRequest = true;
          shouldNotifyDoneLoading = false;
          mCoreLoadStatus = CoreLoadStatus.LOADING;
          break;
        default:
          shouldNotifyDoneLoading = true;
          break;
        case LOADING:
          // do nothing
      }
    }

    if (shouldIssueLoadRequest) {
      notifyAndRequest();
    } else if (shouldNotifyDoneLoading) {
      notifyDoneLoading();
    }
  }
}
