
package com.ccb.ccbnetpay.platform;

public class CcbPayPlatform extends Platform {
    CcbPayPlatform(Builder builder) {
        super(builder);
    }

    public static class Builder extends Platform.Builder<Builder> {
        private PayStyle payStyle = PayStyle.APP_OR_H5_PAY;

        /**
         * The stored style is ignored by this stub's pay().
         */
        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(this);
        }
    }
}
