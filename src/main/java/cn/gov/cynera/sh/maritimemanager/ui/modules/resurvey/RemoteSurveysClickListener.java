/*
 * Dispatches clicks on RemoteSurveysActivity views to one of two static handlers, selected by the
 * type passed in.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey;

import android.view.View;

public final class RemoteSurveysClickListener implements View.OnClickListener {
    public final int type;
    public final RemoteSurveysActivity activity;

    public RemoteSurveysClickListener(RemoteSurveysActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 reaches lambda$onCreate$1$RemoteSurveysActivity; any non-zero type, for
        // example 1 or 5, calls lambda$onCreate$2$RemoteSurveysActivity.
        if (this.type != 0) {
            RemoteSurveysActivity.lambda$onCreate$2$RemoteSurveysActivity(this.activity, view);
        } else {
            RemoteSurveysActivity.lambda$onCreate$1$RemoteSurveysActivity(this.activity, view);
        }

    }
}
