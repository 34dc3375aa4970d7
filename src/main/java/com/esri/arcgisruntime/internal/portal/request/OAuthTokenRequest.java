/*
 * Handles OAuth 2.0 against a portal: a static helper forms the browser authorization URL, and an
 * instance posts to the token endpoint to trade an authorization code or refresh token for an
 * OAuthTokenCredential. createRequest validates the code or token, then sets grant_type and one
 * extra field from the chosen OAuthGrantType. execute parses the reply and sets the requested
 * refresh-token expiration on it. For both refresh grants, a refresh token already held by the
 * resource's OAuthTokenCredential takes precedence over the one passed in.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.io.http.portal.PortalRequestUtils;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.internal.net.param.StringParam;
import com.esri.arcgisruntime.internal.convert2.NamingStrategies;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OAuthTokenRequest extends PortalRequest {

  /**
   * Selects the grant_type and the extra field that createRequest sends.
   */
  public enum OAuthGrantType {
    AUTH_CODE, REFRESH_TOKEN, EXCHANGE_REFRESH_TOKEN
  }

  private static final String OAUTH_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/token";
  /**
   * Five placeholders: server host, client id and redirect uri, then the expiration and locale
   * suffixes, each either empty or a ready &name=value piece.
   */
  private static final String AUTHORIZATION_ENDPOINT = "%s/sharing/rest/oauth2/authorize?client_id=%s"
      + "&hideCancel=false&response_type=code&redirect_uri=%s%s%s";
  private static final String GRANT_TYPE = "grant_type";
  private static final String REFRESH_TOKEN = "refresh_token";
  private static final String EXCHANGE_REFRESH_TOKEN = "exchange_refresh_token";
  /**
   * Out-of-band redirect used whenever no redirect uri is given; see setUrl.
   */
  private static final String DEFAULT_REDIRECT_URI = "urn:ietf:wg:oauth:2.0:oob";

  private final String mClientId;
  private final String mParameter;
  private final String mRedirectUri;
  private final OAuthGrantType mRequestType;
  private final long mExpiration;

  public OAuthTokenRequest(final RemoteResource resource, final String clientId, final String redirectUri,
                           final String parameter, final OAuthGrantType type, final long expiration) {

    super(resource, null, true, null);
    mClientId = clientId;
    // A null or empty redirect uri is stored as the default out-of-band value.
    mRedirectUri = setUrl(redirectUri);
    mParameter = parameter;
    mRequestType = type;
    mExpiration = expiration;
  }

  public static String buildAuthorizationUrl(final String portalUrl, final String clientId, final String redirectUri,
                                             final long expiration, final String forceLocale) {

    // Zero means no expiration parameter; e.g. 20160 gives &expiration=20160.
    final String expirationVal = expiration != 0 ? "&expiration=" + expiration : "";
    // Locale is appended only when non-empty; e.g. fr gives &locale=fr.
    final String localeVal = !StringUtils.isNotEmpty(forceLocale) ? "" : "&locale=" + forceLocale;

    // A trailing slash is stripped from the portal url first, and the result passes through
    // PortalRequestUtils.getServerHost before filling the first placeholder.
    return String.format(AUTHORIZATION_ENDPOINT,
        PortalRequestUtils.getServerHost(StringUtils.stripTrailingSlash(portalUrl)),
        clientId, setUrl(redirectUri), expirationVal, localeVal);
  }

  /**
   * Returns redirectUri unless it is null or empty, in which case the default out-of-band URI is
   * returned.
   */
  private static String setUrl(final String redirectUri) {

    return StringUtils.isNotEmpty(redirectUri) ? redirectUri : DEFAULT_REDIRECT_URI;
  }

  // Prefers the refresh token held by the resource's OAuth credential over the given parameter.
  private String getServerHostKey() {

    // Falls back to mParameter when the credential is missing, is not an OAuth credential, or
    // holds an empty refresh token.
    String serverHostKey = mParameter;
    final Credential credential = resource.getCredential();

    if (credential instanceof OAuthTokenCredential) {
      final OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) credential;
      final String refreshToken = oAuthTokenCredential.getRefreshToken();
      if (StringUtils.isNotEmpty(refreshToken)) {
        serverHostKey = refreshToken;
      }
    }
    return serverHostKey;
  }

  public OAuthTokenCredential loadServerRestInfo() throws IOException {

    final OAuthTokenCredential oauthTokenCredential =
        NamingStrategies.fromJson(getString(), OAuthTokenCredential.class);
    // The expiration given to the constructor is copied onto the credential after parsing.
    oauthTokenCredential.setRefreshTokenExpirationInterval(mExpiration);
    return oauthTokenCredential;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    // This check runs before any parameter is built, so an empty parameter fails even for refresh
    // grants where getServerHostKey could supply a stored token.
    if (StringUtils.isEmpty(mParameter)) {
      switch (mRequestType) {
        case AUTH_CODE:
          throw new IllegalArgumentException("Authorization code cannot be null or empty.");
        case REFRESH_TOKEN:
        case EXCHANGE_REFRESH_TOKEN:
          throw new IllegalArgumentException("Refresh token cannot be null or empty.");
        default:
          throw new IllegalArgumentException(" cannot be null or empty.");
      }
    }

    // A fresh list rather than getDefaultParams, so only the OAuth fields below are sent.
    final List<RequestParam> params = new ArrayList<>();
    params.add(new StringParam("client_id", mClientId));
    params.add(new StringParam("redirect_uri", mRedirectUri));

    StringParam extra;

    // e.g. REFRESH_TOKEN sends grant_type=refresh_token plus refresh_token with the chosen token,
    // and AUTH_CODE sends grant_type=authorization_code plus code with mParameter.
    switch (mRequestType) {
      case AUTH_CODE:
        params.add(new StringParam(GRANT_TYPE, "authorization_code"));
        extra = new StringParam("code", mParameter);
        break;
      case REFRESH_TOKEN:
        params.add(new StringParam(GRANT_TYPE, "refresh_token"));
        extra = new StringParam(REFRESH_TOKEN, getServerHostKey());
        break;
      case EXCHANGE_REFRESH_TOKEN:
        params.add(new StringParam(GRANT_TYPE, "exchange_refresh_token"));
        extra = new StringParam(REFRESH_TOKEN, getServerHostKey());
        break;
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
    params.add(extra);
    // true is the same flag RawPortalRequest passes as its forcePost value.
    return buildRequest(params, true);
  }

  @Override
  public String getPath2() {

    // e.g. portal url P gives P/sharing/rest/oauth2/token.
    return String.format(OAUTH_TOKEN_ENDPOINT, url);
  }

  @Override
  public Object execute() throws IOException {

    return loadServerRestInfo();
  }
}
