/*
 * Routes a dialog cancel event to one of two static methods on BaseEvidenceFragment, picked by
 * type, passing the fragment and the cancelled dialog.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment;

import android.content.DialogInterface;

public final class BaseEvidenceCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final BaseEvidenceFragment fragment;

    public BaseEvidenceCancelListener(BaseEvidenceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Type 0 calls onDownloadCancelDialogShow, and any other value calls
        // onDownloadProgressDialogShow.
        switch(this.type) {
            case 0:
                BaseEvidenceFragment.onDownloadCancelDialogShow(this.fragment, dialogInterface);
                break;
            default:
                BaseEvidenceFragment.onDownloadProgressDialogShow(this.fragment, dialogInterface);
        }

    }
}
