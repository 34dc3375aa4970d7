/*
 * Forwards explain and forward-to-settings permission callbacks to two static dialog methods on
 * EvidenceAdapter$mOnItemAddDelClickListener$1, with the held adapter as the first argument.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class EvidenceAdapterItemListener implements s8.a_2, s8.c_2 {
    public final EvidenceAdapter adapter;

    /**
     * The int parameter is ignored, so the value passed has no effect.
     */
    public EvidenceAdapterItemListener(EvidenceAdapter adapter, int ignored) {
        this.adapter = adapter;
    }

    @Override
    public void b(ExplainScope explainScope, List list) {
        EvidenceAdapter$mOnItemAddDelClickListener$1.showExplainDialog(this.adapter, explainScope, list);
    }

    @Override
    public void e(ForwardScope forwardScope, List list) {
        EvidenceAdapter$mOnItemAddDelClickListener$1.showForwardDialog(this.adapter, forwardScope, list);
    }
}
