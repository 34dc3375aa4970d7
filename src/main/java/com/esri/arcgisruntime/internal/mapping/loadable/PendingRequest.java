/*
 * A cancellable request that holds at most one cancel callback. onCancelRequest calls that
 * callback if it is set, and does nothing if it was never set or has been removed.
 */
package com.esri.arcgisruntime.internal.mapping.loadable;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreCancelRequestCallbackListener;

/**
 * A concrete implementation of a cancelable request.
 * 
 */
public class PendingRequest extends CoreRequest {

  /**
   * Volatile, so setting or removing the callback on one thread is visible to a cancel issued from
   * another.
   */
  private volatile CoreCancelRequestCallbackListener mCancelRequestCallbackListener;

  @Override
  public void setCancelRequestCallbackListener(CoreCancelRequestCallbackListener cancelRequestCallbackListener) {
    mCancelRequestCallbackListener = cancelRequestCallbackListener;
  }

  @Override
  public void removeCancelRequestCallbackListener() {
    mCancelRequestCallbackListener = null;
  }

  @Override
  public void onCancelRequest() {
    // The field is read once into a local, so a concurrent removal between the null check and the
    // call cannot lead to calling a null reference.
    CoreCancelRequestCallbackListener cancelRequestCallbackListener = mCancelRequestCallbackListener;
    if (cancelRequestCallbackListener != null) {
      cancelRequestCallbackListener.cancelRequest();
    }
  }

}
