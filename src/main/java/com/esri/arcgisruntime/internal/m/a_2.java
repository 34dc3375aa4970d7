/*
 * Client-certificate prompt built on the shared dialog base, which inflates the layout and shows
 * the dialog; this class only colors the title and message and adds one positive button. Both
 * exits send the completion intent with the ACTION_PICK extra set to true, in place of the base's
 * plain intent.
 */
package com.esri.arcgisruntime.internal.m;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.esri.arcgisruntime.R;

/**
 * A dialog fragment that prompts for choosing a client certificate. Both the positive button and cancelling the
 * dialog broadcast a pick request.
 */
public class a_2 extends b_2 {

  @Override
  public void a(AlertDialog.Builder builder, View view) {
    final Activity activity = getActivity();

    TextView titleView = view.findViewById(R.id.auth_title);

    titleView.setTextColor(a);
    ((TextView) view.findViewById(R.id.auth_message)).setTextColor(b);

    q_2 listener = new q_2(this, activity);

    builder
        .setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, listener)
        .setView(view);
  }

    /**
     * The which value is ignored, so any button that reaches here sends the same pick intent.
     */
    private void a(Activity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent("arcgis_auth_challenge_complete");
        intent.putExtra(Intent.ACTION_PICK, true);

        a(activity, intent);
    }

    /**
     * Static entry point that exposes the private handler outside this class.
     */
    public static void b(a_2 object, Activity activity, DialogInterface dialog, int which) {
        object.a(activity, dialog, which);
    }

  @Override
  public void onCancel(DialogInterface dialog) {
    final Intent intent = new Intent("arcgis_auth_challenge_complete");
    intent.putExtra(Intent.ACTION_PICK, true);

    a(getActivity(), intent);
  }
}
