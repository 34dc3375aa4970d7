/*
 * Adapts a permission library's RequestCallback for AgentUploadActivity. It keeps the activity and
 * the image slot type. On a result, it forwards both, together with the granted and denied lists,
 * to the activity companion's onPermissionResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.AgentUploadActivity;

/**
 * 代理上传 - 权限请求结果回调，type 为要打开的图片位置（1 正面，2 反面，3 授权书）
 */
public final class PermissionResultCallback implements RequestCallback {
    public final AgentUploadActivity activity;
    public final int type;

    public PermissionResultCallback(AgentUploadActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        AgentUploadActivity.Companion.onPermissionResult(activity, type, allGranted, grantedList, deniedList);
    }
}
