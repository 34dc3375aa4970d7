/*
 * Implements all three PermissionX callback interfaces in one object, so a single instance can be
 * passed to each stage of a RegCertActivity permission request. Every stage forwards its arguments
 * unchanged to a static RegCertActivity handler, together with the captured activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

// 权限请求的各阶段回调，转发给 RegCertActivity 处理
public final class RegCertPermissionCallback extends Object implements ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {

    public final RegCertActivity activity;

    @Override
    public void onResult(boolean result, List<String> list, List<String> list2) {
        // Final stage: result is true when every requested permission was granted. The granted and
        // denied lists are forwarded as given for the activity to inspect.
        RegCertActivity.handlePermissionResult(this.activity, result, list, list2);
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> list) {
        RegCertActivity.handleExplainReason(this.activity, scope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> list) {
        RegCertActivity.handleForwardToSettings(this.activity, scope, list);
    }

    public RegCertPermissionCallback(RegCertActivity activity, int kind) {
        super();
        if (kind != 1) {
            this.activity = activity;
        } else {
            this.activity = activity;
        }
    }
}
