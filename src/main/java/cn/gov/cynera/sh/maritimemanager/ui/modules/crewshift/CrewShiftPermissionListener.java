/*
 * One listener type serves several roles for BaseCrewShiftActivity: the PermissionX result,
 * explain-reason and forward-to-settings callbacks, and an AlertDialog confirm action. Each
 * callback chooses its handler by kind but tests its own value. onResult uses the download handler
 * for 3, onExplainReason the download dialog for 1 and onForwardToSettings the download dialog for
 * 2; any other kind falls through to the upload variant. doConfirm ignores kind and reloads data
 * through BaseCrewShiftActivity$importExcel$1. The kind given at construction must therefore match
 * the callback the instance is registered for.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift;

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import permissions.ExplainReasonCallback;
import permissions.ForwardToSettingsCallback;
import permissions.PermissionResultCallback;

public final class CrewShiftPermissionListener implements AlertDialog.ClickListenerInterface, ExplainReasonCallback, ForwardToSettingsCallback, PermissionResultCallback {
    public final int kind;
    public final BaseCrewShiftActivity activity;

    @Override
    public void onResult(boolean z, List list, List list2) {
        switch (this.kind) {
            // For example, kind 3 registered as the result callback gives the download result,
            // while kind 1 here would give the upload result.
            case 3:
                BaseCrewShiftActivity.onDownloadPermissionResult(this.activity, z, list, list2);
                return;
            default:
                BaseCrewShiftActivity.onUploadPermissionResult(this.activity, z, list, list2);
                return;
        }
    }

    @Override
    public void onExplainReason(ExplainScope explainScope, List list) {
        switch (this.kind) {
            case 1:
                BaseCrewShiftActivity.showDownloadExplainDialog(this.activity, explainScope, list);
                return;
            default:
                BaseCrewShiftActivity.showUploadExplainDialog(this.activity, explainScope, list);
                return;
        }
    }

    @Override
    public void doConfirm() {
        // Runs regardless of kind.
        BaseCrewShiftActivity$importExcel$1.reloadData(this.activity);
    }

    @Override
    public void onForwardToSettings(ForwardScope forwardScope, List list) {
        switch (this.kind) {
            case 2:
                BaseCrewShiftActivity.showDownloadForwardDialog(this.activity, forwardScope, list);
                return;
            default:
                BaseCrewShiftActivity.showUploadForwardDialog(this.activity, forwardScope, list);
                return;
        }
    }

    public CrewShiftPermissionListener(BaseCrewShiftActivity baseCrewShiftActivity, int i) {
        this.kind = i;
        // Every branch stores the same activity, so kind alone decides behaviour.
        switch (i) {
            case 1:
                this.activity = baseCrewShiftActivity;
                return;
            case 2:
                this.activity = baseCrewShiftActivity;
                return;
            case 3:
                this.activity = baseCrewShiftActivity;
                return;
            case 4:
                this.activity = baseCrewShiftActivity;
                return;
            case 5:
                this.activity = baseCrewShiftActivity;
                return;
            case 6:
                this.activity = baseCrewShiftActivity;
                return;
            default:
                this.activity = baseCrewShiftActivity;
                return;
        }
    }
}
