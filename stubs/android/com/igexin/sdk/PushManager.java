// Stand-in for the GeTui push SDK (com.getui:gtsdk), not served here: initialising registers nothing, so no client id, message
// or command result ever reaches the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /** Nothing was delivered by this stand-in, so there is no receipt to report. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }
}
