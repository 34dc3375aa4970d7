/*
 * Routes clicks for IllegalsWebViewActivity: kind 0 calls the back handler and any other value
 * calls the close handler. Each handler receives the activity and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal;

import android.view.View;

public final class IllegalsWebViewClickListener implements View.OnClickListener {
    public final int kind;
    public final IllegalsWebViewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IllegalsWebViewActivity.onBackClick(this.activity, view);
                return;
            default:
                IllegalsWebViewActivity.onCloseClick(this.activity, view);
                return;
        }
    }

    public IllegalsWebViewClickListener(IllegalsWebViewActivity illegalsWebViewActivity, int i) {
        this.kind = i;
        this.activity = illegalsWebViewActivity;
    }
}
