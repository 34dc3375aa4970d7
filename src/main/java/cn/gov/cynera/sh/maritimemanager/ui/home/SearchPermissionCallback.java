/*
 * Forwards the explain-reason and forward-to-settings stages of a PermissionX request to static
 * handlers on SearchActivity. Each handler receives the captured activity plus the scope and the
 * denied permission list, unchanged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import permission.ExplainReasonCallback;
import permission.ForwardToSettingsCallback;
import report.ExceptionReporter;

/**
 * 搜索页的权限说明 / 跳转设置回调，转发给 SearchActivity 处理。第二个构造参数未使用。
 */
public final class SearchPermissionCallback implements ExceptionReporter.ReportCallback, ExplainReasonCallback, ForwardToSettingsCallback {

    public final SearchActivity activity;

    public SearchPermissionCallback(SearchActivity activity, int extra) {
        this.activity = activity;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        // The scope is passed through and not used here, so showing any rationale and requesting
        // again are both left to SearchActivity.
        SearchActivity.onExplainRequestReason2(this.activity, scope, deniedList);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        SearchActivity.onForwardToSettingsRequested(this.activity, scope, deniedList);
    }
}
