// Stand-in for the CCB net-pay SDK (com.ccb.ccbnetpay, vendor jar), not served here: the platform that pays through the CCB app or its H5 page.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public class CcbPayPlatform extends Platform {
    CcbPayPlatform(Builder builder) {
        super(builder.activity, builder.listener, builder.params);
    }

    public static class Builder {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;
        private PayStyle payStyle = PayStyle.APP_OR_H5_PAY;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(this);
        }
    }
}
