/*
 * Holder that wraps a credential cache change listener; the listener is fixed at construction.
 */
package com.esri.arcgisruntime.internal.m;

import com.esri.arcgisruntime.security.AuthenticationManager;

public abstract class g_2 {
    // The wrapped credential cache listener.
    public final AuthenticationManager.CredentialCache.CredentialCacheChangedListener a;

    /**
     * The listener is stored as given, with no null check.
     */
    public g_2(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listenerToWrap) {
        a = listenerToWrap;
    }

    public AuthenticationManager.CredentialCache.CredentialCacheChangedListener a() {
        return a;
    }
}
