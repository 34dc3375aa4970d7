/*
 * Base for objects that pass a CredentialChangedEvent to one fixed listener. Each subclass decides
 * in onCredentialChanged when, and on which thread, the listener is called.
 */
package com.esri.arcgisruntime.internal.auth2;

import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public abstract class CredentialChangedNotifier {
  public final CredentialChangedListener listener;

  public CredentialChangedNotifier(CredentialChangedListener listener) {
    this.listener = listener;
  }

  public CredentialChangedListener getListener() {
    return listener;
  }

  public abstract void onCredentialChanged(CredentialChangedEvent event);

}
