/*
 * Adapts the PermissionX explain-reason and forward-to-settings callbacks to static handlers on
 * AgentUploadActivity's Companion. Each call passes along the stored activity, the scope and the
 * permission list unchanged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * 代理上传 - 权限请求回调
 */

public final class AgentPermissionCallback implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final AgentUploadActivity activity;

    /**
     * The int argument is ignored; only the activity is kept for both callbacks.
     */
    public AgentPermissionCallback(AgentUploadActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List list) {
        AgentUploadActivity.Companion.onPermissionExplain(activity, scope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List list) {
        AgentUploadActivity.Companion.onPermissionForwardToSettings(activity, scope, list);
    }
}
