/*
 * Shared dialog click listener routed by kind, which the constructor fixes. Kind 0 passes the
 * click to ClientCertDialog.onPositive along with the saved Activity. Kind 1 passes it to
 * SelfSignedDialog.onChoiceClicked along with the saved CheckedTextView. target and argument are
 * cast back to the types that constructor accepted.
 */
package com.esri.arcgisruntime.internal.auth2;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckedTextView;

public final class PickerCallback implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object argument;

  public PickerCallback(ClientCertDialog target, Activity argument) {
    kind = 0;
    this.target = target;
    this.argument = argument;
  }

  public PickerCallback(SelfSignedDialog target, CheckedTextView argument) {
    kind = 1;
    this.target = target;
    this.argument = argument;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        ClientCertDialog.onPositive((ClientCertDialog)target, (Activity)argument, dialog, which);
        break;
      default:
        SelfSignedDialog.onChoiceClicked((SelfSignedDialog)target, (CheckedTextView) argument, dialog, which);
        break;
    }
  }
}
