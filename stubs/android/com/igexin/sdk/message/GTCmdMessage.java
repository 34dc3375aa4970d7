// Stand-in for the GeTui push SDK (com.getui:gtsdk), not served here: a command result; action tells which command.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() {
        return action;
    }
}
