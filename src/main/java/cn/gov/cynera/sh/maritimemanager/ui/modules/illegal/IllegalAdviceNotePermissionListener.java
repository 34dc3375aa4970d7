/*
 * Implements PermissionX's explain-reason, forward-to-settings and result callbacks for
 * IllegalAdviceNoteActivity, so one instance can serve every stage of a permission request. Each
 * callback passes its arguments straight through to a static handler on the activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
public final class IllegalAdviceNotePermissionListener implements ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {
    public final IllegalAdviceNoteActivity activity;

    @Override
    public void onResult(boolean z, List list, List list2) {
        // Under PermissionX's RequestCallback, z tells whether all requested permissions were
        // granted, and list and list2 are the granted and denied permissions.
        IllegalAdviceNoteActivity.uploadPermissionResult(this.activity, z, list, list2);
    }

    @Override
    public void onExplainReason(ExplainScope explainScope, List list) {
        IllegalAdviceNoteActivity.explainRequestReasonClick(this.activity, explainScope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope forwardScope, List list) {
        IllegalAdviceNoteActivity.forwardToSettingsClick(this.activity, forwardScope, list);
    }

    /**
     * The int is not stored, so behaviour does not depend on it.
     */
    public IllegalAdviceNotePermissionListener(IllegalAdviceNoteActivity illegalAdviceNoteActivity, int i) {
        this.activity = illegalAdviceNoteActivity;
    }
}
