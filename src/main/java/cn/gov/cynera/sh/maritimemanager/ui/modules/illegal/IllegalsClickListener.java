/*
 * Routes clicks for IllegalsActivity: kind 0 calls the action bar back handler and any other value
 * calls the help handler, passing the activity and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal;

import android.view.View;

public final class IllegalsClickListener implements View.OnClickListener {
    public final int kind;
    public final IllegalsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IllegalsActivity.onActionBarBackClick(this.activity, view);
                return;
            default:
                IllegalsActivity.onHelpClick(this.activity, view);
                return;
        }
    }

    public IllegalsClickListener(IllegalsActivity illegalsActivity, int i) {
        this.kind = i;
        this.activity = illegalsActivity;
    }
}
