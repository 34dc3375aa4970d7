/*
 * Forwards three permission callbacks, explain, forward and final result, to static methods on
 * ResurveyEvidenceSupFragment$initData$3, passing the held fragment first.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class ResurveyEvidenceSupPermissionCallback implements s8.a_2, s8.c_2, s8.d_2 {
    public final ResurveyEvidenceSupFragment fragment;

    /**
     * The type argument is discarded, so all instances route identically.
     */
    public ResurveyEvidenceSupPermissionCallback(ResurveyEvidenceSupFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void b(ExplainScope explainScope, List list) {
        ResurveyEvidenceSupFragment$initData$3.onExplainRequest(this.fragment, explainScope, list);
    }

    @Override
    public void e(ForwardScope forwardScope, List list) {
        ResurveyEvidenceSupFragment$initData$3.onForwardRequest(this.fragment, forwardScope, list);
    }

    @Override
    public void a(boolean z, List list, List list2) {
        // z and both lists are passed through untouched; this class adds no logic of its own.
        ResurveyEvidenceSupFragment$initData$3.onPermissionResult(this.fragment, z, list, list2);
    }
}
