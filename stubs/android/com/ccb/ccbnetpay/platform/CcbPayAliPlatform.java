// Stand-in for the CCB net-pay SDK (com.ccb.ccbnetpay, vendor jar), not served here: the platform that pays through Alipay.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public class CcbPayAliPlatform extends Platform {
    CcbPayAliPlatform(Builder builder) {
        super(builder.activity, builder.listener, builder.params);
    }

    public static class Builder {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;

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

        public Platform build() {
            return new CcbPayAliPlatform(this);
        }
    }
}
