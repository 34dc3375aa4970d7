/*
 * Handles a dialog cancel for one of three cases chosen by kind. Kinds 0 and 1 call two different
 * BaseAntipollutionActivity handlers. Kind 2, fixed by the scanner-helper constructor, calls
 * finish() on that helper's a field.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.content.DialogInterface;

public final class BaseAntipollutionCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * Kind comes from the caller and must be 0 or 1, since any other value falls to the default
     * branch, which casts target to the scanner helper type.
     */
    public BaseAntipollutionCancelListener(BaseAntipollutionActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }

    public BaseAntipollutionCancelListener(com.journeyapps.barcodescanner.b_2 scannerHelper) {
        kind = 2;
        target = scannerHelper;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0 -> BaseAntipollutionActivity.showDownloadCancelConfirm((BaseAntipollutionActivity) target, dialog);
            case 1 -> BaseAntipollutionActivity.refreshDownloadPercentage((BaseAntipollutionActivity) target, dialog);
            default -> ((com.journeyapps.barcodescanner.b_2) target).a.finish();
        }
    }
}
