/*
 * Bridges a native loadable object to the public Loadable interface. The constructor registers
 * three callbacks on the native object. Status changes are converted to LoadStatus and passed to
 * each registered handler, and each handler wraps a user listener in a PostingLoadStatusHandler.
 * On done-loading, the single internal runnable runs first, then the user runnables, and then the
 * native error is disposed. The load error is cached on first read; it is cleared, and the
 * done-loading runners are reset, only when a failed load is retried.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.util.RunnerList;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreDoneLoadingCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallbackListener;
import com.esri.arcgisruntime.internal.convert2.CoreTypeConverter;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A java adapter for the core CoreLoadable object.
 * 
 */
public final class LoadableAdapter implements Loadable {

  /**
   * The native object; it is non-null and set once.
   */
  private final CoreLoadable mCoreLoadable;
  private final CoreRequestRequiredCallbackListener mCoreRequestRequiredCallbackListener;
  /**
   * The public object named as the source of every LoadStatusChangedEvent.
   */
  private final Loadable mLoadable;
  private final RunnerList mDoneLoadingRunners = new RunnerList();
  /**
   * Iterating a CopyOnWriteArrayList works on a snapshot. Listeners added or removed while a
   * status change is being delivered therefore do not disturb the loop.
   */
  private final List<LoadStatusHandler> mLoadStatusChangedRunners = new CopyOnWriteArrayList<>();
  private final CoreLoadStatusChangedCallbackListener mCoreLoadStatusChangedCallbackListener = new CoreLoadStatusChangedCallbackListener() {

    @Override
    public void loadStatusChanged(CoreLoadStatus status) {
      // The status is converted once, and one event object is shared by every handler.
      LoadStatus loadStatus = CoreTypeConverter.convertLoadStatus(status);
      LoadStatusChangedEvent event = new LoadStatusChangedEvent(mLoadable, loadStatus);
      for (LoadStatusHandler handler : mLoadStatusChangedRunners) {
        handler.onLoadStatusChanged(event);
      }
    }
  };

  private final CoreDoneLoadingCallbackListener mCoreDoneLoadingCallbackListener = new CoreDoneLoadingCallbackListener() {

    @Override
    public void doneLoading(CoreError error) {
      try {
        // The internal runnable always runs before any user runnable.
        if (mDoneLoadingListenerInternal != null) {
          mDoneLoadingListenerInternal.run();
        }
        mDoneLoadingRunners.runAll();
      } finally {
        // Because this is in finally, the native error is disposed even if a runnable throws. The
        // error object is not passed to listeners; getLoadError reads it from the native object
        // instead.
        if (error != null) {
          error.dispose();
        }
      }
    }
  };

  /**
   * Volatile, so a value set on one thread is visible when the done-loading callback runs on
   * another.
   */
  private volatile Runnable mDoneLoadingListenerInternal;

  private ArcGISRuntimeException mLoadError;

  public LoadableAdapter(Loadable loadable, CoreLoadable coreLoadable,
                         CoreRequestRequiredCallbackListener requestRequiredCallbackListener) {
    if (coreLoadable == null) {
      throw new IllegalArgumentException("coreLoadable argument must not be null");
    }
    mLoadable = loadable;
    mCoreLoadable = coreLoadable;
    mCoreRequestRequiredCallbackListener = requestRequiredCallbackListener;
    // All three callbacks are registered here, so native events raised after construction reach
    // this adapter.
    mCoreLoadable.setRequestRequiredCallbackListener(mCoreRequestRequiredCallbackListener);
    mCoreLoadable.setLoadStatusChangedCallbackListener(mCoreLoadStatusChangedCallbackListener);
    mCoreLoadable.setDoneLoadingCallbackListener(mCoreDoneLoadingCallbackListener);
  }

  /**
   * Sets the internal done loading listener.
   * Throws {@link IllegalStateException} if an existing internal listener was already set and {@code listener} is not
   * null.
   *
   * @param listener the listener to run when loading is done, or null to clear it
   */
  public void setDoneLoadingListenerInternal(Runnable listener) {
    // Only one internal listener may be held at a time. For example, set(a), set(null), set(b)
    // succeeds, but set(a), set(b) throws.
    if (listener != null && mDoneLoadingListenerInternal != null) {
      throw new IllegalStateException("Internal done loading listener has already been set");
    }
    mDoneLoadingListenerInternal = listener;
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mDoneLoadingRunners.add(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener must not be null");
    }
    // The listener is wrapped at registration time, so the posting handler captures the thread
    // state of the caller that adds it.
    mLoadStatusChangedRunners.add(new PostingLoadStatusHandler(listener));
  }

  @Override
  public void cancelLoad() {
    mCoreLoadable.cancelLoad();
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    if (mLoadError == null) {
      // The exception is created once from the native error and cached. Later calls return that
      // same object until a retry after failure clears it.
      mLoadError = ArcGISRuntimeException.createFromInternal(mCoreLoadable.getLoadError());
    }
    return mLoadError;
  }

  @Override
  public LoadStatus getLoadStatus() {
    CoreLoadStatus status = mCoreLoadable.getLoadStatus();
    return CoreTypeConverter.convertLoadStatus(status);
  }

  @Override
  public void loadAsync() {
    mCoreLoadable.load();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mDoneLoadingRunners.remove(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    if (listener == null) {
      return false;
    }
    for (LoadStatusHandler handler : mLoadStatusChangedRunners) {
      // Matching is by identity, and only the first match is removed. A listener added twice needs
      // two removals.
      if (handler.getListener() == listener) {
        return mLoadStatusChangedRunners.remove(handler);
      }
    }
    return false;
  }

  @Override
  public void retryLoadAsync() {
    final CoreLoadStatus status = mCoreLoadable.getLoadStatus();
    // The cache is cleared and the runners reset only after a failure; in any other status the
    // retry is forwarded unchanged.
    if (status == CoreLoadStatus.FAILEDTOLOAD)
    {
      mLoadError = null;
      mDoneLoadingRunners.reset();
    }
    mCoreLoadable.retryLoad();
  }
}
