// Stand-in for the CCB net-pay SDK (com.ccb.ccbnetpay, vendor jar), not served here: the base of the payment platforms. No payment can be made through the
// stand-in: pay() answers the listener, on the main thread, that the payment failed.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public abstract class Platform {
    protected final Activity mActivity;
    protected final CcbPayResultListener mListener;
    protected final String mParams;

    public enum PayStyle {
        APP_OR_H5_PAY, APP_PAY, H5_PAY
    }

    Platform(Builder<?> builder) {
        mActivity = builder.activity;
        mListener = builder.listener;
        mParams = builder.params;
    }

    /** The builder that every platform shares; B is the platform's own builder. */
    public abstract static class Builder<B extends Builder<B>> {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;

        public B setActivity(Activity activity) {
            this.activity = activity;
            return self();
        }

        public B setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return self();
        }

        public B setParams(String params) {
            this.params = params;
            return self();
        }

        @SuppressWarnings("unchecked")
        B self() {
            return (B) this;
        }

        public abstract Platform build();
    }

    public void pay() {
        if (mListener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> mListener.onFailed("CCB pay is not available"));
    }
}
