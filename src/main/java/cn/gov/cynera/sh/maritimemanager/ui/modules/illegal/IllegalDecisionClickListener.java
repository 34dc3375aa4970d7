/*
 * Routes clicks for IllegalDecisionActivity: kind 0 calls the back-button handler and any other
 * value calls the download handler. Each handler receives the activity and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal;

import android.view.View;

public final class IllegalDecisionClickListener implements View.OnClickListener {
    public final int kind;
    public final IllegalDecisionActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IllegalDecisionActivity.onBackButtonClick(this.activity, view);
                return;
            default:
                IllegalDecisionActivity.onDownloadClick(this.activity, view);
                return;
        }
    }

    public IllegalDecisionClickListener(IllegalDecisionActivity illegalDecisionActivity, int i) {
        this.kind = i;
        this.activity = illegalDecisionActivity;
    }
}
