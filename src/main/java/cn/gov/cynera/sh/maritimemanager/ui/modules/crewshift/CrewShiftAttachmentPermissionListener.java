/*
 * Forwards PermissionX explain-reason and forward-to-settings callbacks to static methods of
 * CrewShiftAttachmentFragment, choosing the file-picker or the download variant by kind. The two
 * callbacks test different values: onExplainReason uses the file-picker variant only for kind 0,
 * and onForwardToSettings only for kind 1. A listener built with kind 0 therefore gives the
 * download variant when used for forwarding.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import permissions.ExplainReasonCallback;
import permissions.ForwardToSettingsCallback;

public final class CrewShiftAttachmentPermissionListener implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final int kind;
    public final CrewShiftAttachmentFragment fragment;

    @Override
    public void onExplainReason(ExplainScope explainScope, List list) {
        switch (this.kind) {
            case 0:
                // Only kind 0 lands here; every other kind, including 1, goes to the download
                // reason.
                CrewShiftAttachmentFragment.showFilePickerReason(this.fragment, explainScope, list);
                return;
            default:
                CrewShiftAttachmentFragment.showDownloadReason(this.fragment, explainScope, list);
                return;
        }
    }

    @Override
    public void onForwardToSettings(ForwardScope forwardScope, List list) {
        switch (this.kind) {
            case 1:
                // Only kind 1 lands here; kind 0 here goes to the download settings dialog.
                CrewShiftAttachmentFragment.showFilePickerSettingsDialog(this.fragment, forwardScope, list);
                return;
            default:
                CrewShiftAttachmentFragment.showDownloadSettingsDialog(this.fragment, forwardScope, list);
                return;
        }
    }

    public CrewShiftAttachmentPermissionListener(CrewShiftAttachmentFragment crewShiftAttachmentFragment, int i) {
        this.kind = i;
        this.fragment = crewShiftAttachmentFragment;
    }
}
