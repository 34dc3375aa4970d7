/*
 * Receives an activity result and hands it to one of two static methods on RemoteSurveyFragment,
 * picked by the type given at construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class RemoteSurveyActivityResultListener implements ActivityResultCallback {
    public final int type;
    public final RemoteSurveyFragment fragment;

    public RemoteSurveyActivityResultListener(RemoteSurveyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only 0 selects onRefreshResult3, and any other value goes to onDebarbResult3. The result
        // is cast to ActivityResult, so the listener must be registered for a contract that yields
        // one.
        switch(this.type) {
            case 0:
                RemoteSurveyFragment.onRefreshResult3(this.fragment, (ActivityResult) result);
                break;
            default:
                RemoteSurveyFragment.onDebarbResult3(this.fragment, (ActivityResult) result);
        }

    }
}
