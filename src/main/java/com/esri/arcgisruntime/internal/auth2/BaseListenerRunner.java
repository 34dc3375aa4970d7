/*
 * Keeps a credential changed listener in a final field, set once by a subclass constructor and
 * read back through getListener.
 */
package com.esri.arcgisruntime.internal.auth2;

import com.esri.arcgisruntime.security.Credential;

public abstract class BaseListenerRunner {

    public final Credential.CredentialChangedListener listener;

    public BaseListenerRunner(Credential.CredentialChangedListener listener) {
        this.listener = listener;
    }

    public Credential.CredentialChangedListener getListener() {
        return listener;
    }
}
