/*
 * Adapts PermissionX's explain-reason and forward-to-settings callbacks to static handlers of
 * AdministrativeReconsiderationActivity, passing the activity, the scope and the list of
 * permissions concerned. The listener holds no state beyond the activity reference.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
public final class AdministrativeReconsiderationPermissionListener implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final AdministrativeReconsiderationActivity activity;

    @Override
    public void onExplainReason(ExplainScope explainScope, List list) {
        AdministrativeReconsiderationActivity.onExplainPermissionReason(this.activity, explainScope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope forwardScope, List list) {
        AdministrativeReconsiderationActivity.onForwardToSettingsRequest(this.activity, forwardScope, list);
    }

    /**
     * The int is ignored, so every instance routes both callbacks identically.
     */
    public AdministrativeReconsiderationPermissionListener(AdministrativeReconsiderationActivity administrativeReconsiderationActivity, int i) {
        this.activity = administrativeReconsiderationActivity;
    }
}
