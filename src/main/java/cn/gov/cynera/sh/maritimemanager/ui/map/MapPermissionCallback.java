/*
 * Gathers the three stages of a permission request (explanation, forwarding to settings and the
 * final result) into one object. Each stage passes the captured MapFragment and the library's
 * arguments to a static method on MapFragment$initLocationDisplay$1.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
// 定位权限请求的各阶段回调，转发给 MapFragment$initLocationDisplay$1 处理
public final class MapPermissionCallback extends Object implements ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {

    public final MapFragment fragment;

    @Override
    public void onPermissionResult(boolean result, List<String> list, List<String> list2) {
        // The result flag and the two lists are forwarded exactly as received; nothing is filtered
        // here.
        MapFragment$initLocationDisplay$1.handlePermissionResult(this.fragment, result, list, list2);
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> list) {
        // The ExplainScope is handed on so the receiving method can show a rationale and request
        // again.
        MapFragment$initLocationDisplay$1.handleExplainReason(this.fragment, scope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> list) {
        MapFragment$initLocationDisplay$1.handleForwardToSettings(this.fragment, scope, list);
    }

    public MapPermissionCallback(MapFragment fragment, int kind) {
        super();
        if (kind != 1) {
            this.fragment = fragment;
        } else {
            this.fragment = fragment;
        }
    }
}
