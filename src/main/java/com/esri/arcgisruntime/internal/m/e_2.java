/*
 * Username and password prompt on top of the shared dialog base. The hook shows an error line when
 * the challenge flagged earlier credentials, and keeps both fields. After the dialog is shown, the
 * positive button stays disabled until both fields hold text. A positive click stores a
 * UserCredential in c; every click sends the completion intent.
 */
package com.esri.arcgisruntime.internal.m;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.UserCredential;

/**
 * A dialog which prompts for user name and password.
 */
public class e_2 extends b_2 {
    private EditText mPassword;
    private EditText mUserName;

    /**
     * Static accessor used by the text watcher created in a(AlertDialog).
     */
    public static EditText a(e_2 dialog) {
        return dialog.mUserName;
    }

    /**
     * On the negative button c is left untouched, so the caller sees no new credential, yet the
     * completion intent is still sent.
     */
    private void a(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            c = new UserCredential(mUserName.getText().toString(), mPassword.getText().toString());
        }
        a(getActivity(), null);
    }

    public static EditText b(e_2 dialog) {
        return dialog.mPassword;
    }

    public static void b(e_2 object, DialogInterface dialog, int which) {
        object.a(dialog, which);
    }

    @Override
    public void a(AlertDialog.Builder builder, View view) {
        final Bundle args = getArguments();

        ((TextView) view.findViewById(R.id.auth_title))
                .setTextColor(a);

    // If the credentials sent to the server were rejected then show an error
    // message.
    if (args.getBoolean("invalid_challenge_creds")) {
      // The flag is set by the base when the resource already had a credential; otherwise the
      // error view keeps its layout visibility.
      final TextView errorView = view.findViewById(R.id.auth_error);
            errorView.setVisibility(View.VISIBLE);
        }

        final EditText userName = view.findViewById(R.id.auth_username);

    // Stored for the click handler and the text watcher, both of which run after this hook.
    mUserName = userName;
    userName.setTextColor(b);

    final EditText password = view.findViewById(R.id.auth_password);
        mPassword = password;
        password.setTextColor(b);

    r_2 listener = new r_2(this);

    builder
        .setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, listener)
        .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, listener)
        .setView(view);
  }

  @Override
  public void a(final AlertDialog dialog) {
    // Safe to reach the button here because the base calls this after show(); it starts disabled
    // since both fields begin empty.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    TextWatcher textListener = new TextWatcher() {

      @Override
      public void afterTextChanged(Editable s) {
                // Recomputed after each edit of either field, e.g. username "a" with an empty
                // password stays disabled, and typing one password character enables it.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setEnabled(
                                e_2.a(e_2.this).getText().length() > 0
                                        && e_2.b(e_2.this).getText().length() > 0
                        );
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
    };

    final EditText userName = mUserName;
    userName.addTextChangedListener(textListener);
    // The same watcher is attached to both fields, so editing either one re-evaluates the button.
    mPassword.addTextChangedListener(textListener);
  }
}
