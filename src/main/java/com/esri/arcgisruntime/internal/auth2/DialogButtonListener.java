/*
 * One click listener for two targets, routed by kind, which the chosen constructor fixes. Kind 0
 * passes the dialog and button index to CredentialDialog.onSubmitClick. Any other kind treats
 * target as a b_2 and calls finish on its a field.
 */
package com.esri.arcgisruntime.internal.auth2;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        CredentialDialog.onSubmitClick((CredentialDialog) target, dialog, which);
        break;
      default:
        ((com.journeyapps.barcodescanner.b_2) target).a.finish();
        break;
    }
  }

  public DialogButtonListener(CredentialDialog target) {
    kind = 0;
    this.target = target;
  }

  public DialogButtonListener(com.journeyapps.barcodescanner.b_2 target) {
    kind = 1;
    this.target = target;
  }
}
