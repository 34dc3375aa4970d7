/*
 * Forwards the explain and forward-to-settings permission callbacks to two static methods on
 * DebarbActivity, passing the held activity along with the scope and the list it receives.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class DebarbActivityPermissionListener implements s8.a_2, s8.c_2 {

    public final DebarbActivity activity;

    /**
     * The int argument is not stored, so every instance behaves the same whatever value is passed.
     */
    public DebarbActivityPermissionListener(DebarbActivity activity, int ignored) {
        this.activity = activity;
    }

    @Override
    public void b(ExplainScope explainScope, List list) {
        DebarbActivity.onExplainRequestReason5(activity, explainScope, list);
    }

    @Override
    public void e(ForwardScope forwardScope, List list) {
        DebarbActivity.onForwardToSettings3(activity, forwardScope, list);
    }
}
