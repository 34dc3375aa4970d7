/*
 * Forwards the explain-reason and forward-to-settings permission callbacks to static methods of
 * the agentnew AgentUploadActivity. Each call passes the stored activity, the PermissionX scope
 * and the permission list. The interfaces come from the permission package, not from PermissionX's
 * own callback package.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import permission.ExplainReasonCallback;
import permission.ForwardToSettingsCallback;

/**
 * 新版代理上传 - 权限请求回调
 */

public final class AgentNewPermissionCallback implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final AgentUploadActivity activity;

    /**
     * The int argument is discarded; only the activity is kept.
     */
    public AgentNewPermissionCallback(AgentUploadActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List list) {
        AgentUploadActivity.onExplainPermission(activity, scope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List list) {
        AgentUploadActivity.onForwardToSettings(activity, scope, list);
    }
}
