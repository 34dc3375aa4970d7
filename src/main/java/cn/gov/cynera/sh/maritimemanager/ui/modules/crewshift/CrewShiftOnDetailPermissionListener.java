/*
 * Forwards PermissionX explain-reason and forward-to-settings callbacks to static handlers of
 * CrewShiftOnDetailActivity, passing along the activity, the scope and the permission list.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import permissions.ExplainReasonCallback;
import permissions.ForwardToSettingsCallback;

public final class CrewShiftOnDetailPermissionListener implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final CrewShiftOnDetailActivity activity;

    @Override
    public void onExplainReason(ExplainScope explainScope, List list) {
        CrewShiftOnDetailActivity.onExplainRequestReason4(this.activity, explainScope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope forwardScope, List list) {
        CrewShiftOnDetailActivity.onForwardToSettingsDenied(this.activity, forwardScope, list);
    }

    /**
     * The int argument is not stored, so every instance behaves the same.
     */
    public CrewShiftOnDetailPermissionListener(CrewShiftOnDetailActivity crewShiftOnDetailActivity, int i) {
        this.activity = crewShiftOnDetailActivity;
    }
}
