/*
 * Asks the OAuth revokeToken endpoint under the base of the inherited url to revoke a token. The
 * client id, token and type hint go as parameters, and the reply is read as a string and
 * discarded. A true result therefore only means that getString did not throw.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.http.message.BasicParam;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RevokeTokenRequest extends AuthenticatedRequest {

  /**
   * The %s receives the base URL from getPath2; a base B gives
   * B/sharing/rest/oauth2/revokeToken?f=json.
   */
  private static final String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";

  private final String mToken;
  private final String mClientId;
  private final TokenType mTokenType;

  public RevokeTokenRequest(RemoteResource resource, String clientId, String token, TokenType tokenType) {
    super(resource, null);
    mClientId = clientId;
    mToken = token;
    mTokenType = tokenType;
  }

  public Boolean loadServerRestInfo() throws IOException {
    getString();
    return true;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    List<RequestParam> params = new ArrayList<>();
    params.add(new BasicParam("client_id", mClientId));
    params.add(new BasicParam("auth_token", mToken));
    // isPost never changes, so the revocation parameters, including the token, are always passed
    // to buildRequest for POST.
    boolean isPost = true;

    switch (mTokenType) {
      case REFRESH_TOKEN:
        params.add(new BasicParam("token_type_hint", "refresh_token"));
        break;
      case ACCESS_TOKEN:
      default:
        throw new UnsupportedOperationException("Not implemented");
    }

    return buildRequest(params, isPost);
  }

  @Override
  public String getPath2() {
    // Any trailing slash is removed before the base URL is taken, and that base is then put in
    // front of /sharing/rest.
    String baseUrl = AuthUtils.getBaseUrl(StringUtils.stripTrailingSlash(url));
    return String.format(OAUTH_REVOKE_TOKEN_ENDPOINT, baseUrl);
  }

  @Override
  public Object parseResponse() throws IOException {
    return loadServerRestInfo();
  }

  public enum TokenType {
    ACCESS_TOKEN,
    REFRESH_TOKEN
  }
}
