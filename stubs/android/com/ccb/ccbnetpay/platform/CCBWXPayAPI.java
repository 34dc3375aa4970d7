// Stand-in for the CCB net-pay SDK (com.ccb.ccbnetpay, vendor jar), not served here: the WeChat pay registration; nothing registers with the stand-in, so
// there is no app id.
package com.ccb.ccbnetpay.platform;

public final class CCBWXPayAPI {
    private static final CCBWXPayAPI INSTANCE = new CCBWXPayAPI();
    private String appId;

    public static CCBWXPayAPI getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }
}
