/*
 * Wrapper for a credential cache listener that may own an Android Handler.
 */
package com.esri.arcgisruntime.internal.m;

import android.os.Handler;

import com.esri.arcgisruntime.security.AuthenticationManager;

public final class h_2 extends g_2 {
  /**
   * new Handler() binds to the Looper of the constructing thread; when the check returns false the
   * field stays null.
   */
  private final Handler mHandler = com.esri.arcgisruntime.internal.b.d_2.a() ? new Handler() : null;

  public h_2(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listenerToWrap) {
    super(listenerToWrap);
  }

}
