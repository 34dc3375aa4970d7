/*
 * Obtains an access token for a server by POSTing credentials to a generateToken endpoint.
 * loadServerRestInfo first asks CredentialStore for a token, then, under one global lock, loops
 * until a request succeeds or an error ends the loop. It starts at https sharing/rest, and on 404
 * or connection failures resolveEndpoint picks the next scheme and path unless an explicit token
 * service URL was given. buildTokenParams picks the form fields from the effective credential. The
 * parsed AuthToken is set on the resource's credential when that is a TokenCredential.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.auth.FederatedCredential;
import com.esri.arcgisruntime.internal.auth.UrlRequestHandler;
import com.esri.arcgisruntime.internal.auth.network.AuthChallengeHandler;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.auth2.AuthToken;
import com.esri.arcgisruntime.internal.auth2.CredentialStore;
import com.esri.arcgisruntime.internal.auth2.CredentialStore.CacheEntry;
import com.esri.arcgisruntime.internal.convert2.NamingStrategies;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.http.exceptions.ConnectFailedException;
import com.esri.arcgisruntime.internal.http.exceptions.HostUnavailableException;
import com.esri.arcgisruntime.internal.http.params.QueryParameter;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.SocketException;
import java.net.URL;
import java.util.List;

public class TokenRequest extends AuthenticatedRequest
{

  /**
   * Static, so token fetches for all hosts and instances run one at a time.
   */
  private static final Object LOCK = new Object();
  /**
   * Format patterns that buildUrl fills with the server base URL; resolveEndpoint compares
   * endpoints with these exact strings.
   */
  private static final String TOKEN_ENDPOINT = "%s/sharing/rest/generateToken";
  private static final String ALT_ENDPOINT = "%s/tokens/generateToken";
  /**
   * Static and zero in this code, so no expiration field is sent unless it becomes positive.
   */
  private static int sExpiration = 0;
  /**
   * When non-empty, every request goes to this URL and endpoint fallback is disabled.
   */
  private final String mTokenServiceUrl;
  /**
   * When non-null, this replaces the resource's credential for building the URL and the token
   * parameters.
   */
  private final FederatedCredential mFederatedCredential;

  public TokenRequest(RemoteResource resource, String serverUrl, String tokenServiceUrl, FederatedCredential federatedCredential) throws IllegalArgumentException
  {
    super(resource, serverUrl);
    if(this.resource.getCredential() == null) {
      throw new IllegalArgumentException("Credentials must not be null");
    } else {
      this.mTokenServiceUrl = tokenServiceUrl;
      this.mFederatedCredential = federatedCredential;
    }
  }

  // Fallback order: https sharing/rest, https tokens, http sharing/rest, http tokens.
  private EndpointConfig resolveEndpoint(boolean isHttps, String endpoint)
  {
    boolean retry = false;
    // With a token service URL, retry stays false, so the caller rethrows at once. Otherwise the
    // last step, http plus tokens, returns retry false and ends the loop, while an unrecognized
    // endpoint returns retry true with scheme and endpoint unchanged.
    if(!StringUtils.isNotEmpty(this.mTokenServiceUrl)) {
      if(isHttps && "%s/sharing/rest/generateToken".equals(endpoint)) {
        endpoint = "%s/tokens/generateToken";
        retry = true;
      } else if(isHttps && "%s/tokens/generateToken".equals(endpoint)) {
        isHttps = false;
        endpoint = "%s/sharing/rest/generateToken";
        retry = true;
      } else if(!isHttps && "%s/sharing/rest/generateToken".equals(endpoint)) {
        endpoint = "%s/tokens/generateToken";
        retry = true;
      } else if(isHttps || !"%s/tokens/generateToken".equals(endpoint)) {
        retry = true;
      }
    }

    return new EndpointConfig(retry, isHttps, endpoint);
  }

  private HttpRequestBuilder buildRequest(String endpoint, boolean useHttps) throws IOException
  {
    // Every token request is a POST.
    String url = StringUtils.isNotEmpty(this.mTokenServiceUrl) ? this.mTokenServiceUrl : this.buildUrl(endpoint, useHttps);
    HttpRequestBuilder request = HttpRequestBuilder
        .createPost(url)
        .setParams(this.buildTokenParams())
        .setRequestConfig(this.getRequestConfiguration());
    return request;
  }

  private CacheEntry getCachedEntry(FederatedCredential credential) throws IOException
  {
    // A malformed federating URL throws MalformedURLException, which is an IOException.
    URL resourceUrl = new URL(credential.getFederatingUrl());
    String host = AuthUtils.toServerContext(resourceUrl);
    return CredentialStore.getInstance().getEntry(host);
  }

  private String buildUrl(String endpoint, boolean useHttps)
  {
    String serverUrl = this.url;
    Credential credential = this.getEffectiveCredential();
    if(credential instanceof FederatedCredential) {
      // For federated credentials the token comes from the federating server, not from the server
      // being accessed.
      serverUrl = ((FederatedCredential)credential).getFederatingUrl();
    }

    String userInput = useHttps ? AuthUtils.toHttpsUrl(serverUrl) : AuthUtils.toHttpUrl(serverUrl);
    // Example: endpoint "%s/sharing/rest/generateToken" and base B from toHttpsUrl give
    // "B/sharing/rest/generateToken".
    return String.format(endpoint, userInput);
  }

  private Iterable<RequestParam> buildTokenParams() throws IOException
  {
    // The default parameter list is extended in place.
    List params = this.getDefaultParams();
    Credential credential = this.getEffectiveCredential();
    if(credential instanceof UserCredential) {
      params.add(new QueryParameter("username", credential.getUsername()));
      params.add(new QueryParameter("password", ((UserCredential)credential).getPassword()));
      String referer = AuthUtils.getReferer(credential, this.getRequestConfiguration());
      params.add(new QueryParameter("referer", referer));
    } else if(credential instanceof FederatedCredential) {
      FederatedCredential federatedCredential = (FederatedCredential)credential;
      Credential cacheCredential = null;
      String accessToken;
      if(federatedCredential.getFederatingCredential() instanceof OAuthTokenCredential) {
        OAuthTokenCredential oAuthCredential = (OAuthTokenCredential)federatedCredential.getFederatingCredential();
        CacheEntry cachedEntry = this.getCachedEntry(federatedCredential);
        Credential cachedCredential = null;
        Credential validatingCredential = null;
        // A credential already stored for the federating server takes precedence over the one in
        // the federated credential; it is cast to OAuthTokenCredential.
        if(cachedEntry != null && cachedEntry.getCredential() != null) {
          cachedCredential = cachedEntry.getCredential();
          oAuthCredential = (OAuthTokenCredential)cachedCredential;
          if(cachedEntry.isValidating()) {
            validatingCredential = cachedEntry.getCredential();
          }
        }

        boolean cacheAccessToken = oAuthCredential.exchangeRefreshToken();
        // An expiration at or before now forces a refresh, and the refreshed token is treated as
        // one that must be cached.
        if(oAuthCredential.getExpiration().getTimeInMillis() <= System.currentTimeMillis()) {
          accessToken = oAuthCredential.refreshToken();
          cacheAccessToken = true;
        } else {
          accessToken = oAuthCredential.getAccessToken();
        }

        // With nothing cached, a copy of the OAuth credential is stored; otherwise the cached one
        // is re-marked only while it is validating, and stays null when it is not.
        cacheCredential = cachedCredential == null ? oAuthCredential.copy() : validatingCredential;
        if(cacheAccessToken && cachedCredential != null) {
          // The resource gets a copy of the cached credential, so it does not share that object
          // with the store.
          this.resource.setCredential(cachedCredential.copy());
        }
      } else if(federatedCredential.getFederatingCredential() instanceof UserCredential) {
        UrlRequestHandler parent = new UrlRequestHandler(
            federatedCredential.getFederatingUrl(), federatedCredential.getFederatingCredential(),
            this.getRequestConfiguration());
        // The nested request targets the federating server with no serverUrl. It runs on the same
        // thread, and since monitors are reentrant it does not block on LOCK if this call already
        // holds it.
        TokenRequest request = new TokenRequest(parent, null, this.mTokenServiceUrl, null);
        accessToken = request.loadServerRestInfo().getToken();
        CacheEntry cachedEntry = this.getCachedEntry(federatedCredential);
        if(cachedEntry != null && cachedEntry.getCredential() != null) {
          if(cachedEntry.isValidating()) {
            cacheCredential = cachedEntry.getCredential();
          }
        } else {
          // The copy also receives the token held by the federating credential.
          cacheCredential = federatedCredential.getFederatingCredential().copy();
          ((UserCredential)cacheCredential).setToken(((UserCredential)federatedCredential.getFederatingCredential()).getToken());
        }
      } else {
        // Other federating credential types send no token field, because empty tokens are skipped
        // below.
        accessToken = "";
      }

      if(StringUtils.isNotEmpty(accessToken)) {
        params.add(new QueryParameter("token", accessToken));
      }

      // serverUrl names the server being accessed, while the request itself goes to the federating
      // server.
      params.add(new QueryParameter("serverUrl", this.url));
      if(cacheCredential != null) {
        CredentialStore.getInstance().setValidity(AuthUtils.toServerContext(new URL(federatedCredential.getFederatingUrl())), cacheCredential, CredentialStore.CredentialValidity.VALID);
      }
    }

    if(sExpiration > 0) {
      params.add(new QueryParameter("expiration", Integer.toString(sExpiration)));
    }

    return params;
  }

  private Credential getEffectiveCredential()
  {
    // The federated credential overrides the resource's credential only for URL and parameter
    // building; cache lookups and validity marking still use the resource's credential.
    return this.mFederatedCredential == null ? this.resource.getCredential() : this.mFederatedCredential;
  }

  public AuthToken loadServerRestInfo() throws IOException
  {
    CredentialStore cache = CredentialStore.getInstance();
    AuthToken token = cache.getToken(this.host, this.resource.getCredential());
    if(token == null) {
      // The store is checked again under the lock, because another thread may have fetched the
      // token while this one waited.
      synchronized(LOCK) {
        token = cache.getToken(this.host, this.resource.getCredential());
        if(token != null) {
          return token;
        }

        String result = null;
        boolean retry = true;
        boolean useHttps = true;
        boolean challengeHandled = false;
        String tokenEndpointType = "%s/sharing/rest/generateToken";

        while(retry) {
          // The credential is read again on each attempt and passed to the challenge handler and
          // validity marking.
          Credential credential = this.resource.getCredential();

          try {
            HttpRequestBuilder responseFetcher = this.buildRequest(tokenEndpointType, useHttps);
            result = (String)AuthenticatedRequest.getResponseFetcher().execute(responseFetcher);
            retry = false;
          } catch (IOException exception) {
            EndpointConfig config;
            if(exception instanceof HttpResponseException) {
              int status = ((HttpResponseException)exception).getStatusCode();
              if(status == 404) {
                config = this.resolveEndpoint(useHttps, tokenEndpointType);
                retry = config.getRetry();
                useHttps = config.getHttps();
                tokenEndpointType = config.getEndpoint();
              } else if(status == 401) {
                // After a handled challenge, a second 401 defers to shouldRetry and clears the
                // flag, so a later 401 goes to the challenge handler again.
                if(challengeHandled) {
                  retry = this.shouldRetry(exception);
                  challengeHandled = false;
                } else {
                  challengeHandled = AuthChallengeHandler.handleChallenge(this.requestContext, credential);
                  retry = challengeHandled;
                }
              } else if(status == 403) {
                retry = this.shouldRetry(exception);
              } else {
                retry = false;
              }
            } else if(!(exception instanceof ConnectFailedException) && !(exception instanceof HostUnavailableException)) {
              if(exception instanceof SocketException) {
                // A socket error over https retries over http on the same endpoint, and a socket
                // error over http ends the loop.
                if(!useHttps) {
                  retry = false;
                }

                useHttps = false;
              } else {
                if(AuthUtils.isInvalidCredentialError(exception)) {
                  CredentialStore.getInstance().setValidity(this.host, credential, CredentialStore.CredentialValidity.INVALID);
                }

                retry = this.shouldRetry(exception);
              }
            } else {
              config = this.resolveEndpoint(useHttps, tokenEndpointType);
              retry = config.getRetry();
              useHttps = config.getHttps();
              tokenEndpointType = config.getEndpoint();
            }

            // When no retry is chosen, the original exception reaches the caller unchanged.
            if(!retry) {
              throw exception;
            }
          }
        }

        // The loop only exits after a successful response, so result holds the last response body.
        token = (AuthToken)NamingStrategies.fromJson(result, AuthToken.class);
        if(token != null) {
          Credential currentCredential = this.resource.getCredential();
          if(currentCredential instanceof TokenCredential) {
            ((TokenCredential)currentCredential).setToken(token);
          }
        }
      }
    }

    return token;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException
  {
    // Uses only the first candidate, https sharing/rest; the fallback happens only inside
    // loadServerRestInfo.
    return this.buildRequest("%s/sharing/rest/generateToken", true);
  }

  @Override
  public String getRequestUrl()
  {
    // URLs here come from buildUrl or the token service URL, not from one fixed request URL.
    throw new UnsupportedOperationException("TokenRequest has a specific scheme for building URLs. This method should never be called by BaseRequest");
  }

  @Override
  public Object parseResponse() throws IOException
  {
    return this.loadServerRestInfo();
  }

  /**
   * Immutable result of resolveEndpoint: whether to try again, and with which scheme and endpoint
   * pattern.
   */
  public class EndpointConfig
  {
    private final boolean mRetry;
    private final boolean mHttps;
    private final String mEndpoint;

    public EndpointConfig(boolean retry, boolean useHttps, String endpoint)
    {
      this.mRetry = retry;
      this.mHttps = useHttps;
      this.mEndpoint = endpoint;
    }

    public boolean getRetry()
    {
      return this.mRetry;
    }

    public boolean getHttps()
    {
      return this.mHttps;
    }

    public String getEndpoint()
    {
      return this.mEndpoint;
    }
  }
}
