package com.esri.arcgisruntime.internal.auth2;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.RuntimeFlags;
import com.esri.arcgisruntime.security.Credential;

/**
 * Holds a credential changed listener and, when available, a Handler of the creating thread.
 */
public final class HandlerListenerRunner extends BaseListenerRunner {

    /**
     * Stays null when the creating thread has no Looper, because a Handler cannot be created
     * there.
     */
    private Handler mHandler;

    public HandlerListenerRunner(Credential.CredentialChangedListener listener) {
        super(listener);        
        // Checked first because creating a Handler without a Looper throws.
        if (RuntimeFlags.hasLooper()) {
            mHandler = new Handler();
        }
    }
}
