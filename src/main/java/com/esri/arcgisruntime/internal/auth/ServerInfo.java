/*
 * Holds metadata for a server, including a nested holder of token settings, with read-only
 * accessors for part of it.
 */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.internal.convert2.StringUtils;

/**
 * Metadata about an arcgis server.
 */
public final class ServerInfo
{
  public static final class TokenInfo
  {
    private String mTokenServicesUrl;
    private boolean mIsTokenBasedSecurity;
    private int mShortLivedTokenValidity;

    public String getTokenServicesUrl()
    {
      return mTokenServicesUrl;
    }
  }

  private String mCurrentVersion;
  private String mFullVersion;
  private String mSecureSoapUrl;
  private String mSoapUrl;
  private String mOwningSystemUrl;
  private TokenInfo mAuthInfo;

  public String getFullVersion()
  {
    return mFullVersion;
  }

  public boolean usesOwningSystemUrl(boolean secure)
  {
    // True only for a non-secure request when an owning system url is set; for example,
    // secure=true always gives false, and so does an empty url.
    return !secure && StringUtils.isNotEmpty(mOwningSystemUrl);
  }

  public String getOwningSystemUrl()
  {
    return mOwningSystemUrl;
  }

  public TokenInfo getAuthInfo() { return mAuthInfo; }
}
