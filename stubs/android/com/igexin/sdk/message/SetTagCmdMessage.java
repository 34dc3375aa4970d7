// Stand-in for the GeTui push SDK (com.getui:gtsdk), not served here: the set-tag command result.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
