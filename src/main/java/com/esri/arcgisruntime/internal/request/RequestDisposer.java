package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.w_2;

import java.util.Collection;

/**
 * An observer for a Future of a given Request.  When the Future is done, this observer is removed from a given parent
 * collection.
 * <p>
 * If the Request is cancelled, then cancellation is propagated to the Future.
 */
public final class RequestDisposer implements w_2 {
  /**
   * Runs once the Future completes, whether it succeeded, failed or was cancelled, so the disposer
   * never stays in the owning collection after its Future is done.
   */
  private final Runnable mFutureDoneListener = new Runnable() {
    @Override
    public void run() {
      RequestDisposer.a(RequestDisposer.this);
    }
  };
  private final CoreRequest mPendingRequest;
  private final ListenableFuture<?> mFuture;
  private final Collection<RequestDisposer> mOwningCollection;
  private boolean mInitialized = false;

  /**
   * Creates an instance of this class.  Used for observing a given Future, and when the Future is done, removing this
   * observer from a given parent collection without the parent collection having to know about the future.
   *
   * @param pendingRequest Request that results from a call into the Core.  Must be not null.
   * @param future Future used for tracking completion of the Request.  Must be not null.
   * @param owningCollection Parent collection from which this observer must be removed.  Must be not null.
   * @throws IllegalArgumentException if any of the parameters are null.
   */
  public RequestDisposer(CoreRequest pendingRequest, ListenableFuture<?> future,
      Collection<RequestDisposer> owningCollection) {
    if (pendingRequest == null || future == null || owningCollection == null) {
      throw new IllegalArgumentException(
          String.format("Parameter %s must not be null", "pendingRequest or future or owningCollection"));
    }
    mPendingRequest = pendingRequest;
    mFuture = future;
    mOwningCollection = owningCollection;
  }

  public static void a(RequestDisposer disposer) {
    disposer.c();
  }

  private void c() {
    // Locks on the collection itself, the same monitor b() uses when adding, so add and remove
    // never interleave on a collection that may not be thread safe.
    synchronized (mOwningCollection) {
      mOwningCollection.remove(this);
    }
  }

  // Propagates cancellation of the Request to the Future.
  @Override
  public void a() {
    // Passes true so a task already running is interrupted as well, not just prevented from
    // starting.
    mFuture.cancel(true);
  }

  /**
   * Creates links that allow tracking completion of this future.
   *
   * @throws IllegalStateException if this method has already been called.
   */
  public void b() {
    // Only one call is allowed; a second one would register the same listeners on the request and
    // the Future twice.
    if (mInitialized) {
      throw new IllegalStateException("RequestDisposer has already been initialized");
    }
    mInitialized = true;
    // Adds itself before hooking up the done listener, because a Future that is already done may
    // run the listener at once and the removal must find the entry.
    synchronized (mOwningCollection) {
      mOwningCollection.add(this);
    }
    mPendingRequest.a(this);
    mFuture.addDoneListener(mFutureDoneListener);
  }
}
