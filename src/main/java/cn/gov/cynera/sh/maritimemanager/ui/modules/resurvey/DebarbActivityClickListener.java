/*
 * Routes a view click to one of three static handlers on DebarbActivity, chosen by the integer
 * fixed at construction, so one listener class can serve several buttons of the same activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey;

import android.view.View;

public final class DebarbActivityClickListener implements View.OnClickListener {
    public final int type;
    public final DebarbActivity activity;

    public DebarbActivityClickListener(DebarbActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 have their own handlers, and every other value, negatives included, falls
        // to the default branch.
        switch(this.type) {
            case 0:
                DebarbActivity.lambda$onCreate$3$DebarbActivity(this.activity, view);
                break;
            case 1:
                DebarbActivity.lambda$onCreate$4$DebarbActivity(this.activity, view);
                break;
            default:
                DebarbActivity.lambda$onCreate$2$DebarbActivity(this.activity, view);
        }

    }
}
