// Stand-in for the CCB net-pay SDK (com.ccb.ccbnetpay, vendor jar), not served here: the platform that pays through UnionPay.
package com.ccb.ccbnetpay.platform;

public class CcbPayUnionPlatform extends Platform {
    CcbPayUnionPlatform(Builder builder) {
        super(builder);
    }

    public static class Builder extends Platform.Builder<Builder> {
        public Platform build() {
            return new CcbPayUnionPlatform(this);
        }
    }
}
