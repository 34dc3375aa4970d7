/*
 * Wraps another credential together with the url it is federated from. The username is taken from
 * the wrapped credential when the wrapper is built, JSON output is delegated to the wrapped
 * credential, and copying builds a new wrapper around the wrapped credential's copy with the same
 * url.
 */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.security.Credential;

/**
 * A credential that wraps the credential of a federating url.
 * The username and the JSON form are taken from the federating credential.
 */
public final class FederatedCredential extends Credential
{
  private final String mFederatingUrl;
  private final Credential mFederatingCredential;

  public FederatedCredential(String federatingUrl, Credential federatingCredential)
  {
    // Both arguments are checked before any field is assigned.
    ArgumentChecks.checkNotNull(federatingUrl, "federatingUrl");
    ArgumentChecks.checkNotNull(federatingCredential, "federatingCredential");
    mFederatingUrl = federatingUrl;
    mFederatingCredential = federatingCredential;
    mUsername = federatingCredential.getUsername();
  }

  public String getFederatingUrl()
  {
    return mFederatingUrl;
  }

  public Credential getFederatingCredential()
  {
    return mFederatingCredential;
  }

  public FederatedCredential copyFederatedCredential()
  {
    return new FederatedCredential(mFederatingUrl, mFederatingCredential.copy());
  }

  @Override
  public Credential copy()
  {
    // Routes the base-class copy through copyFederatedCredential, so callers receive a
    // FederatedCredential.
    return copyFederatedCredential();
  }

  @Override
  public String toJson()
  {
    return mFederatingCredential.toJson();
  }
}
