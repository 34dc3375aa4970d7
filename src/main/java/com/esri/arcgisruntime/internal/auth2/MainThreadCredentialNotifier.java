/*
 * Delivers credential change events to the listener, moving delivery to the main thread when
 * possible. A Handler is built only when the notifier is constructed on the main thread, so it
 * posts to that thread's looper. onCredentialChanged calls the listener directly when there is no
 * Handler or it is already on the main thread, and otherwise posts the call.
 */
package com.esri.arcgisruntime.internal.auth2;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.RuntimeFlags;
import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public final class MainThreadCredentialNotifier extends CredentialChangedNotifier {

  private Handler mHandler;

  public MainThreadCredentialNotifier(CredentialChangedListener tokenListener) {
    super(tokenListener);
    if (RuntimeFlags.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override
  public void onCredentialChanged(CredentialChangedEvent event) {
    if (mHandler == null || RuntimeFlags.isMainThread()) {
      notifyListener(event);
    } else {
      mHandler.post(() -> notifyListener(event));
    }
  }

  private void notifyListener(CredentialChangedEvent event) {
    getListener().credentialChanged(event);
  }

  /**
   * Calls the listener at once on the current thread and skips the thread check in
   * onCredentialChanged.
   */
  public static void dispatchCredentialChanged(
      MainThreadCredentialNotifier notifier, CredentialChangedEvent event) {
    notifier.notifyListener(event);
  }

}
