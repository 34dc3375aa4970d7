/*
 * One click listener shared by three screens that clear a SignaturePad. Kind 0 goes to the
 * IllegalAdviceNoteActivity handler, 1 to the IllegalDecisionActivity handler and any other value
 * to the DeliveryAddressActivity handler. Each handler receives the pad itself instead of an
 * activity, plus the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.ui.user.DeliveryAddressActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignaturePadClickListener implements View.OnClickListener {
    public final int kind;
    public final SignaturePad signaturePad;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IllegalAdviceNoteActivity.clearSignaturePadClick(this.signaturePad, view);
                return;
            case 1:
                IllegalDecisionActivity.onSignClearClick(this.signaturePad, view);
                return;
            default:
                DeliveryAddressActivity.onClearSignatureClick(this.signaturePad, view);
                return;
        }
    }

    public SignaturePadClickListener(SignaturePad signaturePad, int i) {
        this.kind = i;
        this.signaturePad = signaturePad;
    }
}
