/*
 * Answers authentication challenges for an Android activity. Self-signed, certificate and user
 * credential challenges are resolved through dialogs shown by an AuthChallengeHandler. OAuth
 * challenges start a login activity and block until completeOAuth hands back a result. The OAuth
 * path shares two static fields with the rest of the class: handleChallenge creates the latch and
 * login manager, the login flow reads the manager through getOAuthLoginManager, and completeOAuth
 * fills and releases the latch. The Chrome Custom Tabs settings are static values that are stored
 * and read back here.
 */
package com.esri.arcgisruntime.internal.auth2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.internal.net.request.AuthUtils;
import com.esri.arcgisruntime.internal.network.client.HttpClientManager;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

/**
 * Default {@code AuthenticationChallengeHandler} that shows dialogs in the given activity and runs the
 * OAuth login for challenges raised through {@link AuthenticationManager}.
 */
public final class CredentialChallengeHandler implements AuthenticationChallengeHandler {

	/**
	 * All dialogs, the KeyChain lookup and the OAuth activity launch go through this controller,
	 * which is built from the given activity.
	 */
	private final AuthChallengeHandler mViewController;

    /**
     * Replaced for each OAuth challenge from its OAuthConfiguration, and null until the first one.
     */
    private static OAuthLoginManager sOAuthLoginManager;
    /**
     * Created with a count of one for each OAuth challenge and reset to null after the result is
     * read. completeOAuth ignores calls while it is null.
     */
    private static OAuthLatch sOAuthCountDownLatch;

    /**
     * Null means no custom toolbar color is set.
     */
    private static Integer mChromeCustomTabsToolbarColor = null;
    /**
     * Defaults to true, so Chrome Custom Tabs are used unless disabled.
     */
    private static boolean mChromeCustomTabsEnabled = true;
	
	public CredentialChallengeHandler(Activity activity) {
		super();
		mViewController = new AuthChallengeHandler(activity);
	}

	/**
	 * Returns the login manager of the current OAuth challenge.
	 */
	public static OAuthLoginManager getOAuthLoginManager() {
        // Null before any OAuth challenge; afterwards it holds the manager of the most recent one,
        // because it is not cleared when a challenge ends.
        return sOAuthLoginManager;
    }

	/**
	 * Hands the result of the OAuth login to the waiting challenge.
	 * 
	 * @param credential
	 * @param authenticationError
	 */
    public static void completeOAuth(OAuthTokenCredential credential, IOException authenticationError) {
        // With no pending OAuth challenge the result is dropped, so this only has effect after
        // handleChallenge has created the latch and before it reads the result.
        if (sOAuthCountDownLatch != null) {
            sOAuthCountDownLatch.setCredential(credential);
            sOAuthCountDownLatch.setAuthenticationError(authenticationError);
            // Counting down last makes both values visible to the thread blocked in await, which
            // reads them once it is released.
            sOAuthCountDownLatch.countDown();
        }
    }

    /**
     * Sets the color to use for the Chrome Custom Tab toolbar while displaying your OAuth login page.
     *
     * @param color the color to set for the toolbar.
     */
    public static void setChromeCustomTabsToolbarColor(Integer color) {
        mChromeCustomTabsToolbarColor = color;
    }

    /**
     * Enables or disables the use of Chrome Custom Tabs
     *
     * @param enabled true if Chrome Custom Tabs should be used
     */
    public static void setChromeCustomTabsEnabled(boolean enabled) {
        mChromeCustomTabsEnabled = enabled;
    }

    /**
     * Allows you to determine Chrome Custom Tabs are enabled or disabled
     *
     * @return true if Chrome Custom Tabs are enabled, false otherwise
     */
    public static boolean isChromeCustomTabsEnabled() {
        return mChromeCustomTabsEnabled;
    }

    /**
     * Allows you to determine the color used when Chrome Custom Tabs are launched
     *
     * @return the toolbar color or null if a custom color is not set
     */
    public static Integer getChromeCustomTabsToolbarColor() {
        return mChromeCustomTabsToolbarColor;
    }

	/**
	 * Opens dialogs for self-signed, certificate and user credential challenges and starts the OAuth login for
	 * OAuth challenges.
	 */
	@Override
	public AuthenticationChallengeResponse handleChallenge(
			AuthenticationChallenge authenticationChallenge) {
		AuthenticationChallenge.Type authenticationChallengeType = authenticationChallenge.getType();
		AuthenticationChallengeResponse response = null;
		// Each case leaves response null when the user supplies nothing, and unknown types fall to
		// the default, so callers receive null in those cases.
		switch (authenticationChallengeType) {
			case SELF_SIGNED_CHALLENGE:
				SelfSignedResponse selfSignedResponse = null;
				
				// The dialog result is cast to SelfSignedResponse, so this layout must yield that
				// type or null.
				selfSignedResponse = (SelfSignedResponse) mViewController.requestCredential(authenticationChallenge, R.layout.arcgisruntime_selfsigned_dialog);						
				if (selfSignedResponse != null) {
					response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, selfSignedResponse);
				} else {
					response = null;
				}
				break;
			case CERTIFICATE_CHALLENGE:
			    
			    // Stays true unless the KeyChain supplies both a chain and a private key, in which
			    // case no dialog is shown.
			    boolean showDialog = true;
			    
			    /*
                 * Attempt to use the certificate stored by the native KeyChain.
                 */
                Credential credential = authenticationChallenge.getRemoteResource().getCredential();
                
                if (credential instanceof CertificateCredential) {
                    CertificateCredential certCredential = (CertificateCredential) credential;

                    String alias = certCredential.getAlias();
                    // The KeyChain lookup runs only for a credential that has an alias and no
                    // loaded private key. A credential that already holds its key goes straight to
                    // the dialog.
                    if(alias != null && certCredential.getPrivateKey() == null) {
                        Context applicationContext = mViewController.getContext().getApplicationContext();
                        X509Certificate[] chain = null;
                        PrivateKey privateKey = null;
                        try{
                            // KeyChain calls can block and can throw. Any failure is swallowed,
                            // showDialog stays true, and the dialog path runs instead.
                            chain = KeyChain.getCertificateChain(applicationContext, alias);
                            privateKey = KeyChain.getPrivateKey(applicationContext, alias);
                            /*
                             * Registers the KeyChain certificate with the HTTP client under its alias.
                             */
                            if(chain != null && privateKey != null) {
                                // The certificate is registered with the HTTP client under its
                                // alias and copied into the challenged credential's internal
                                // state, which is marked as held in the client store.
                                HttpClientManager.addClientCertificate(alias, privateKey, chain);
                                certCredential.getInternal().setCertificateChain(chain);
                                certCredential.getInternal().setPrivateKey(privateKey);
                                certCredential.getInternal().setInClientStore(true);

                                try {
                                    response =
                                            new AuthenticationChallengeResponse(AuthenticationChallengeResponse
                                                    .Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, new CertificateCredential(
                                                    alias, privateKey, chain));
                                } catch (Exception e) {
                                    // If building the response fails, showDialog is still set to
                                    // false just below, so the challenge ends with a null response
                                    // instead of a dialog.
                                    response = null;
                                }
                                showDialog = false;
                            }
                        } catch(Exception ignored) {}
                    }
                }
                
                if(showDialog) {
                    /*
                     * Attempt to use the certificate stored in the manager or provided by the user.
                     */
                    final Object userCredential = mViewController.requestCredential(authenticationChallenge, R.layout.arcgisruntime_cert_dialog);
                    if (userCredential != null) {
                        response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, userCredential);              
                    } else {
                        response = null;
                    }
                }
				break;
			case USER_CREDENTIAL_CHALLENGE:
				// The result is cast to UserCredential, so this layout must yield that type or
				// null.
				final UserCredential dialogCredential = (UserCredential) mViewController.requestCredential(authenticationChallenge, R.layout.arcgisruntime_cred_dialog);
				if (dialogCredential != null) {
					 response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, dialogCredential);
			         
				} else {
					response = null;
				}
				break;
			case OAUTH_CREDENTIAL_CHALLENGE:
                sOAuthCountDownLatch = new OAuthLatch(1);
                boolean federated = authenticationChallenge.isRemoteResourceFederated();
                // For a federated resource the host is taken from the owning system URL rather
                // than the resource URI, and that host selects the OAuthConfiguration.
                String host = AuthUtils.getHost(federated ?
                        authenticationChallenge.getRemoteResourceOwningSystemUrl()
                        : authenticationChallenge.getRemoteResource().getUri());

                OAuthConfiguration oAuthConfiguration = null;
                try {
                    // A MalformedURLException leaves the configuration null, so it ends in the
                    // same IllegalStateException as a missing configuration.
                    oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(host);
                } catch (MalformedURLException e) {}

                if (oAuthConfiguration == null) {
                    throw new IllegalStateException(
                            "Missing OAuthConfiguration for host name " + host +
                                    ". Unable to authenticate, make sure an OAuthConfiguration was added via " +
                                    "AuthenticationManager for the specified host name.");
                }

                // The manager is stored statically so the login flow can reach it through
                // getOAuthLoginManager.
                sOAuthLoginManager = new OAuthLoginManager(host, oAuthConfiguration.getClientId(),
                        oAuthConfiguration.getRedirectUri(), oAuthConfiguration.getExpiration());
                sOAuthLoginManager.setCulture(oAuthConfiguration.getCulture());


                Intent intent = new Intent(mViewController.getContext(), DefaultOAuthIntentReceiver.class);
                intent.putExtra("redirectUri", oAuthConfiguration.getRedirectUri());
                // DefaultOAuthIntentReceiver receives the redirect URI under the key
                // "redirectUri". The login result comes back only through completeOAuth.
                mViewController.getContext().startActivity(intent);

                // wait until completeOAuth delivers the login result
                try {
                    // Blocks the calling thread until completeOAuth counts down. An interrupt ends
                    // the wait early, and the code continues with whatever has been set, possibly
                    // neither value.
                    sOAuthCountDownLatch.await();
                } catch (InterruptedException e) {}
                
                OAuthTokenCredential credentialForChallenge = sOAuthCountDownLatch.getCredential2();
                IOException e =  sOAuthCountDownLatch.getAuthenticationError();
                
                
                // A credential takes precedence over an error. If both are null, the response
                // stays null.
                if (credentialForChallenge != null) {
                    response =
                            new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL,
                            		credentialForChallenge);
                } else if (e != null){
					response = new AuthenticationChallengeResponse(e);
                }
                
                // Clearing the latch makes a late completeOAuth call a no-op.
                sOAuthCountDownLatch = null;
                
                break;
			default:
				// Challenge types without a case get no response.
				response = null;
		}
		return response;
	}
	
    /**
     * Waits for a token to be returned from the authorization sever
     */
    public final static class OAuthLatch extends CountDownLatch {

        /**
         * Written by completeOAuth before countDown and read after await returns, and the latch
         * orders these accesses.
         */
        private OAuthTokenCredential mCredential;
        private IOException mAuthenticationError;

        public OAuthLatch(int count) {
            super(count);
        }

        public OAuthTokenCredential getCredential2() {
            return mCredential;
        }
        
        public void setCredential(OAuthTokenCredential credential) {
            mCredential = credential;
        }

        public void setAuthenticationError(IOException authenticationError) {
            mAuthenticationError = authenticationError;
        }
        
        public IOException getAuthenticationError() {
            return mAuthenticationError;
        }
    }

}
