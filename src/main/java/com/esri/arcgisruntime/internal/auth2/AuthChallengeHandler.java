/*
 * Blocks a calling thread until an authentication challenge is answered, either through a dialog
 * fragment or through the Android KeyChain certificate picker. requestCredential holds mLock,
 * creates a ChallengeReceiver for the challenge, starts the picker or the dialog, and then waits
 * on mLock. The receiver either starts the key picker or copies the dialog's result into mResults
 * and notifies the lock. After waking, requestCredential reads mResults, clears it and
 * mDialogFrag, and hands the receiver back, so these fields hold state for one request at a time.
 */
package com.esri.arcgisruntime.internal.auth2;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class AuthChallengeHandler {

  /**
   * Handles the completion intent for one challenge. An intent whose boolean PICK extra is true
   * starts the KeyChain picker and leaves the waiting thread asleep. Any other intent copies the
   * current dialog's getResult into mResults, unless there is no dialog or it is a
   * ClientCertDialog, and then notifies mLock.
   */
  public class ChallengeReceiver extends BroadcastReceiver {

    public AuthenticationChallenge challenge;

    public ChallengeReceiver(AuthenticationChallenge challenge) {
      this.challenge = challenge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getBooleanExtra("android.intent.action.PICK", false)) {
        chooseKeyAlias(AuthChallengeHandler.this, challenge.getRemoteResource().getUri());
      } else {
        if (getDialogFragment(AuthChallengeHandler.this) != null
            && !(getDialogFragment(AuthChallengeHandler.this) instanceof ClientCertDialog)) {
          setResults(AuthChallengeHandler.this, getDialogFragment(AuthChallengeHandler.this).getResult());
        }
        // notify is only legal while holding the monitor, and the monitor is free only because
        // requestCredential's wait released it.
        synchronized (getLock(AuthChallengeHandler.this)) {
          getLock(AuthChallengeHandler.this).notify();
        }
      }
    }
  }

  private final Activity mContext;
  private AuthDialogBase mDialogFrag;
  private Object mResults;
  private final Object mLock = new Object();

  public AuthChallengeHandler(Activity context) {
    mContext = context;
  }

  /**
   * Maps one of the three dialog layout ids to a new dialog. Any other id returns null, so the
   * setChallenge call in requestCredential would then throw NullPointerException.
   */
  private AuthDialogBase createDialog(int layout) {
    AuthDialogBase df = null;
    if (layout == R.layout.arcgisruntime_cred_dialog) {
      df = new CredentialDialog();
    } else if (layout == R.layout.arcgisruntime_selfsigned_dialog) {
      df = new SelfSignedDialog();
    } else if (layout == R.layout.arcgisruntime_cert_dialog) {
      df = new ClientCertDialog();
    }
    return df;
  }

  private void chooseKeyAlias(String url) {
    KeyChainAliasCallback callback = new KeyChainAliasCallback() {
      @Override
      public void alias(String keyAlias) {
        onKeyAliasChosen(keyAlias);
      }
    };
    // The URL goes in the host argument, with port -1 and with no key type, issuer or preselected
    // alias given.
    KeyChain.choosePrivateKeyAlias(mContext, callback, null, null, url, -1, null);
  }

  public Context getContext() {
    return mContext;
  }

  /**
   * A null alias leaves mResults untouched. The completion intent is built in finally, so it is
   * sent after a success, a cancel or a lookup failure alike. It has no PICK extra, so the
   * receiver's notify branch runs.
   */
  private void onKeyAliasChosen(String alias) {
    try {
      if (alias != null) {
        X509Certificate[] chain = KeyChain.getCertificateChain(mContext, alias);
        PrivateKey privateKey = KeyChain.getPrivateKey(getContext(), alias);
        mResults = new CertificateCredential(alias, privateKey, chain);
      }
    } catch (Exception e) {
      // The result stays unset when the chosen alias cannot be resolved.
    } finally {
      j1.a_2.a(mContext)
          .c(new Intent("arcgis_auth_challenge_complete"));
    }
  }

  /**
   * True only when the keyguard service exists and the device has a secure lock set.
   */
  private boolean isDeviceSecure() {
    KeyguardManager km = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
    return (km != null && km.isKeyguardSecure());
  }

  /**
   * Returns the picked CertificateCredential, the dialog's result, or null when nothing was set or
   * the wait was interrupted.
   */
  public Object requestCredential(AuthenticationChallenge challenge, int layout) {
    synchronized (mLock) {
      ChallengeReceiver receiver = new ChallengeReceiver(challenge);
      j1.a_2.a(mContext)
          .b(receiver, new IntentFilter("arcgis_auth_challenge_complete"));
      try {
        // On a secured device the client certificate is picked straight from the KeyChain.
        if (layout == R.layout.arcgisruntime_cert_dialog && isDeviceSecure()) {
          chooseKeyAlias(challenge.getRemoteResource().getUri());
          // wait releases mLock, which lets the receiver enter its synchronized block and call
          // notify.
          mLock.wait();
        } else {
          mDialogFrag = createDialog(layout);
          mDialogFrag.setChallenge(layout, challenge);
          mDialogFrag.show(mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");
          mLock.wait();
        }
      } catch (InterruptedException e) {
        // Return whatever result is available.
      }
      // The shared fields are cleared while the lock is still held, so the next request starts
      // without a stale result or dialog.
      Object ret = mResults;
      mResults = null;
      mDialogFrag = null;
      j1.a_2.a(mContext)
          .d(receiver);
      return ret;
    }
  }

  /**
   * These static accessors give the inner receiver access to private state through an explicit
   * handler reference.
   */
  public static AuthDialogBase getDialogFragment(AuthChallengeHandler handler) {
    return handler.mDialogFrag;
  }

  public static Object setResults(AuthChallengeHandler handler, Object results) {
    handler.mResults = results;
    return results;
  }

  public static void chooseKeyAlias(AuthChallengeHandler handler, String url) {
    handler.chooseKeyAlias(url);
  }

  public static Object getLock(AuthChallengeHandler handler) {
    return handler.mLock;
  }

}
