/*
 * Prompt asking whether to trust a self-signed server certificate, with a "remember" checkbox. It
 * builds on the shared dialog base. A mismatched-hostname exception in the arguments switches the
 * title and message. The chosen button and checkbox state become a SelfSignedResponse in c, and a
 * completion intent is then sent.
 */
package com.esri.arcgisruntime.internal.m;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedResponse;

import cn.gov.cynera.sh.maritimemanager.ui.home.MultiTargetClickListener;

/**
 * A dialog fragment used to decide whether or not to trust a self signed certificate.
 */
public class d_2 extends b_2 {

  /**
   * Handles the result of a self signed certificate dialog.
   *
   * @param checkbox A 'remember this certificate' checkbox view
   * @param which A value indicating what button was clicked.
   */
    private void a(CheckedTextView checkbox, DialogInterface dialog, int which) {
            // Any other button value leaves c as it was, but the completion intent below is still
            // sent.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The first argument records trust; the second records the checkbox state,
                    // e.g. positive with the box checked gives (true, true).
                    c = new SelfSignedResponse(true, checkbox.isChecked());
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    c = new SelfSignedResponse(false, checkbox.isChecked());
                    break;
            }

    a(getActivity(), null);
  }

  /**
   * A CheckedTextView does not change its checked state on its own when clicked; this toggles it
   * explicitly.
   */
  private static void a(CheckedTextView checkbox, View v) {
    checkbox.toggle();
  }

    /**
     * Static entry point for the private toggle.
     */
    public static void b(CheckedTextView checkbox, View v) {
        a(checkbox, v);
    }

    /**
     * Static entry point for the private button handler.
     */
    public static void c(d_2 object, CheckedTextView checkbox, DialogInterface dialog, int which) {
        object.a(checkbox, dialog, which);
    }

  @Override
  public void a(AlertDialog.Builder builder, View view) {
    final Bundle args = getArguments();

    final Exception exception = (Exception) args
        .getSerializable("exception");

    TextView titleView = view.findViewById(R.id.auth_title), messageView = view
        .findViewById(R.id.auth_message);

    // Only this exception type changes the texts; for any other exception, or none, the layout's
    // own strings stay.
    if (exception instanceof MismatchedHostnameException) {
      titleView.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
      messageView.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
    }

    titleView.setTextColor(a);
    messageView.setTextColor(b);

    CheckedTextView remember = view
        .findViewById(R.id.auth_remember);

    remember.setOnClickListener(new MultiTargetClickListener(remember));
    remember.setTextColor(b);

    // One listener serves both buttons; the handler tells them apart by the which value.
    q_2 listener = new q_2(this, remember);

    builder
        .setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, listener)
        .setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, listener)
        .setView(view);
  }
}
