/*
 * Sends clicks from the remote survey detail screen to one of three static methods on
 * RemoteSurveyDetailTabActivity, chosen by the type fixed at construction, passing the activity
 * and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey;

import android.view.View;

public final class RemoteSurveyDetailTabClickListener implements View.OnClickListener {
    public final int type;
    public final RemoteSurveyDetailTabActivity activity;

    public RemoteSurveyDetailTabClickListener(RemoteSurveyDetailTabActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 map to onBackClicked3 and onFragmentResult; every other value calls
        // setupActionBar.
        switch(this.type) {
            case 0:
                RemoteSurveyDetailTabActivity.onBackClicked3(this.activity, view);
                break;
            case 1:
                RemoteSurveyDetailTabActivity.onFragmentResult(this.activity, view);
                break;
            default:
                RemoteSurveyDetailTabActivity.setupActionBar(this.activity, view);
        }
    }
}
