package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.auth2.AuthSettings;
import com.esri.arcgisruntime.internal.auth2.AuthToken;
import com.esri.arcgisruntime.internal.auth2.CredentialCache;
import com.esri.arcgisruntime.internal.concurrent.ListenableTask;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.d.y_2;
import com.esri.arcgisruntime.internal.d.b.g.e_2;
import com.esri.arcgisruntime.internal.d.k.m_2;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.auth.FederatedCredential;
import com.esri.arcgisruntime.internal.auth.ServerInfo;
import com.esri.arcgisruntime.internal.auth.UrlRequestHandler;
import com.esri.arcgisruntime.internal.network.client.CertificateTrustManager;
import com.esri.arcgisruntime.internal.network.client.HttpClientManager;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.request.OAuthTokenRequest;
import com.esri.arcgisruntime.internal.portal.request.PortalInfoRequest;
import com.esri.arcgisruntime.internal.portal.request.PortalRequest;
import com.esri.arcgisruntime.internal.portal.request.RawPortalRequest;
import com.esri.arcgisruntime.internal.url.UrlUtils;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.io.ArcGISKeyStoreException;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLProtocolException;

/**
 * Handles authentication processing and response for a top-level request to a remote resource.
 *
 * @param <T> Type of the response returned by the request after it has been parsed.
 */
public abstract class AuthenticatedRequest<T> {

  public static final y_2 FORMAT_JSON_PARAM = new m_2("f", "json");
  /**
   * Hosts in this set always get the token as a query or form parameter and never as an
   * X-Esri-Authorization header, whatever the server version.
   */
  private static final Set<String> HOSTS_NOT_SUPPORTING_AUTHORIZTION_HEADER = new HashSet<>(Arrays.asList(
      "geocode.arcgis.com", "route.arcgis.com",
      "geoenrich.arcgis.com", "analysis.arcgis.com"));

  private static ResponseFetcher mResponseFetcher = new ResponseFetcher();
  private static String sLocalServerUrl;

  public final RemoteResource resource;
  public String baseUrl;
  public AuthenticationChallenge challenge;
  public String host;
  public String url;
  /**
   * Shared with the nested RestInfoRequest and TokenRequest calls so that their attempts count
   * toward this request's maximum number of attempts.
   */
  public int attemptCount = 0;
  /**
   * Set once a 301/302 has been followed. From then on the redirected url is the request base, and
   * a token is sent only if it still has the same origin as the resource.
   */
  public boolean useRedirectedUrl = false;
  /**
   * Parameters taken from a redirect URL. They replace same-named request parameters (compared
   * case-insensitively) and are appended unencoded to GET URLs.
   */
  private final Map<String, String> mRedirectParams = new HashMap<>();
  private ServerInfo mServerRestInfo;
  private String mOAuthAccessToken;
  private boolean mUseAuthTypeTokenRatherThanNone = false;
  /**
   * Cleared when the URL's auth type is NONE and set again once a failure shows that
   * authentication is required. This keeps credentials from being marked valid or invalid for
   * servers that do not check them.
   */
  private boolean mCanCacheCredential = true;
  private boolean mUseToken = true;

  public AuthenticatedRequest(RemoteResource resource, String url) throws IllegalStateException {
    ArgumentChecks.checkNotNull(resource, "remoteResource");

    // Validate the url and set baseUrl.
    this.resource = resource;
    // A null url falls back to the resource URI. setUrl rejects empty or malformed values with
    // IllegalArgumentException and derives host and baseUrl.
    this.setUrl(url == null ? resource.getUri() : url);
  }

  /**
   *
   * @return The default HTTP parameters to be inserted into requests.
   */
  public List<y_2> getDefaultParams() {
    // A fresh list on every call, because callers append token and other parameters to it.
    ArrayList<y_2> params = new ArrayList<>();
    params.add(FORMAT_JSON_PARAM);
    return params;
  }

  public void setUseToken(boolean useToken) {
    mUseToken = useToken;
  }

  /**
   * Parses the HTTP response from this request.
   *
   * @return The parsed response body.
   * @throws IOException Communication error with the target server.
   */
  public abstract T parseResponse() throws IOException;

  /**
   * Parses the HTTP response asynchronously from this request.
   *
   * @return The parsed response body in a listenable future.
   */
  public ListenableFuture<T> executeAsync() {
    final ListenableTask<T> task = new ListenableTask<>(new Callable<T>() {
      @Override
      public T call() throws IOException {
        return parseResponse();
      }
    });

    TaskExecutor.getInstance().execute(task);
    return task;
  }

  /**
   * Builds the HTTP request which will be made to fetch the response body.
   *
   * @return The built request.
   * @throws IOException An error occurred.
   */
  public abstract HttpRequestBuilder createRequest() throws IOException;

  /**
   * Gets the URL the request is made to.
   *
   * @return The request URL.
   */
  public abstract String getPath2();

  /**
   * Builds a series of POST parameters from the initial request, and then adds additional request specific parameters to
   * the POST body.
   *
   * @param params The list to be appended to.
   * @param attachment The {@code CoreRequestAttachment} containing the attachment to upload.
   * @return The request builder.
   * @throws IOException An error occurred.
   */
  public HttpRequestBuilder buildAttachmentRequest(List<y_2> params, CoreRequestAttachment attachment)
      throws IOException {
    // A token is only looked up when the resource has a credential. getToken2 may make network
    // calls to rest info and token endpoints.
    String token = resource.getCredential() != null ? getToken2() : null;
    // The token goes in exactly one place: as a form part here, or as a header after the request
    // is built.
    if (token != null && !shouldUseAuthorizationHeader()) {
      params.add(new m_2("token", token));
    }

    String path = getPath2();
    MultipartEntity multipartEntity = new MultipartEntity(params);
    multipartEntity.addFilePart(attachment.getName(), attachment.getFileName(),
        attachment.getContentType(), attachment.getData().getBytes());

    HttpRequestBuilder request = HttpRequestBuilder.createRequestWithEntity(path, multipartEntity);
    if (token != null && shouldUseAuthorizationHeader()) {
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }

    // Add referer if the path is not exempt from it
    if (!AuthUtils.isReferrerExempt(path)) {
      // The referer comes from the credential and request configuration.
      request.addHeader("referer", AuthUtils.getReferer(resource.getCredential(), getRequestConfiguration()));
    }

    return request.setRequestConfig(getRequestConfiguration());
  }

  public HttpRequestBuilder buildRequest(List<y_2> params, boolean postData) throws IOException {
    // After a redirect to a different origin the credential's token is withheld, so it is not sent
    // to another server. The OAuth access token set on this request is still used as a fallback.
    String token = (resource.getCredential() != null && (!useRedirectedUrl || AuthUtils.isSameOrigin(url,
        resource
            .getUri())))
        ? getToken2() : null;
    if (token == null) {
      token = getOAuthAccessToken();
    }

    if (token != null && isUseToken() && !shouldUseAuthorizationHeader()) {
      params.add(new m_2("token", token));
    }

    // Drops request parameters that a redirect parameter will replace. Only the first match for
    // each key is removed.
    if (!mRedirectParams.isEmpty()) {
      for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
        Iterator<y_2> iter = params.iterator();
        while (iter.hasNext()) {
          y_2 param = iter.next();
          if (param.d().equalsIgnoreCase(entry.getKey())) {
            iter.remove();
            break;
          }
        }
      }
    }

    String path = getPath2();
    // Once redirected, the redirected url is the target instead of getPath2().
    String base = useRedirectedUrl ? AuthUtils.getBaseUrl(url) : AuthUtils.getBaseUrl(path);
    //if request config forces a post then set this in variable
    RequestConfiguration requestConfiguration = getRequestConfiguration();
    // A configuration that forces POST overrides the caller's postData.
    if (requestConfiguration != null && requestConfiguration.isForcePost()) {
      postData = true;
    }

    StringBuilder urlBuilder = null;
    if (!postData) {
      urlBuilder = new StringBuilder(base);
      if ((params != null && !params.isEmpty()) || !mRedirectParams.isEmpty()) {
        // Uses '&' when the base already carries a query string.
        char paramSeparator = urlBuilder.indexOf("?") < 0 ? '?' : '&';
        urlBuilder.append(paramSeparator);

        boolean appendedParam = false;
        if (params != null && !params.isEmpty()) {
          // Standard parameters are URL-encoded as UTF-8. The redirect parameters below are
          // appended as given, since they came from a URL that was already encoded.
          String encodedParams = e_2.a(params, "UTF-8");
          urlBuilder.append(encodedParams);
          appendedParam = true;
        }

        for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
          if (appendedParam) {
            urlBuilder.append("&");
          }

          urlBuilder.append(entry.getKey());
          urlBuilder.append("=");
          urlBuilder.append(entry.getValue());
          appendedParam = true;
        }
      }
    }

    HttpRequestBuilder request;
    // GET URLs longer than 2000 characters are sent as POST. urlBuilder is only null when postData
    // is true, so short-circuiting avoids a null dereference. Redirect parameters are not added to
    // the POST form.
    if (postData || urlBuilder.length() > 2000) {
      request = HttpRequestBuilder.createPost(base);
      if (params != null) {
        request = request.setFormParams(params, Charset.forName("UTF-8"));
      }
    } else {
      request = HttpRequestBuilder.createGet(urlBuilder.toString());
    }

    if (token != null && isUseToken() && shouldUseAuthorizationHeader()) {
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }

    // Add referer if the path is not exempt from it
    if (!AuthUtils.isReferrerExempt(path)) {
      request.addHeader("referer", AuthUtils.getReferer(resource.getCredential(), getRequestConfiguration()));
    }

    return request.setRequestConfig(requestConfiguration);
  }

  public String getString() throws IOException {
    return (String) execute2(ResponseType.STRING, null);
  }

  public byte[] getBytes() throws IOException {
    return (byte[]) execute2(ResponseType.BYTES, null);
  }

  public InputStream getStream(StreamHandler handler) throws IOException {
    return (InputStream) execute2(ResponseType.STREAM, handler);
  }

  public Response getHeadersAndBytes() throws IOException {
    return (Response) execute2(ResponseType.HEADERS_AND_BYTES, null);
  }

  /**
   * Runs the request and retries until it succeeds or shouldRetry returns false. Every attempt
   * rebuilds the request, because a retry can change the url, the token or the credential.
   */
  private Object execute2(ResponseType responseType, StreamHandler handler) throws IOException {
    Credential credential = resource.getCredential();
    boolean shouldRetry;
    Object result = null;
    do {
      try {
        // Read again on each pass, because shouldRetry may have replaced the resource's
        // credential.
        credential = resource.getCredential();
        HttpRequestBuilder request = createRequest();
        switch (responseType) {
        case STRING:
          result = getResponseFetcher().fetchString(request);
          break;
        case BYTES:
          result = getResponseFetcher().fetchBytes(request);
          break;
        case STREAM:
          result = getResponseFetcher().fetchStream(request, handler);
          break;
        case HEADERS_AND_BYTES:
          result = getResponseFetcher().fetchResponse(request);
          break;
        }

        // Break out of loop if operation succeeded.
        shouldRetry = false;

        // Mark the credential as valid when it's present and may be cached.
        if (credential != null && isCanCacheCredential()) {
          // A success validates the credential for this host. For sharing/rest URLs it also
          // validates the credential for the owning portal's host, so that federated servers can
          // reuse it.
          CredentialCache.getInstance().setValidity(host, credential, CredentialCache.CredentialValidity.VALID);

          String sharingHostKey = getServerHostKey();
          if (StringUtils.isNotEmpty(sharingHostKey) && isSharingRest()) {
            CredentialCache.getInstance().setValidity(sharingHostKey, credential, CredentialCache.CredentialValidity.VALID);
          }
        }
      } catch (IOException e) {
        // An auth failure marks the credential invalid before retry handling.
        // applyCachedCredential then stops offering it.
        if (credential != null && AuthUtils.isAuthFailure(e)) {
          // Even credential is non null, caching is only applicable for some conditions
          if (isCanCacheCredential()) {
            // Mark the credential as invalid
            CredentialCache.getInstance().setValidity(host, credential, CredentialCache.CredentialValidity.INVALID);
          }
        }

        shouldRetry = shouldRetry(e);
        // Throw the exception if there's no retry
        if (!shouldRetry) {
          // When giving up, the credential is dropped from the cache entirely so later requests do
          // not reuse it.
          if (credential != null && isCanCacheCredential()) {
            // Invalidate the credential held in the cache
            CredentialCache.getInstance().invalidateCredential(host, credential);
          }

          throw e;
        }
      }
    } while (shouldRetry);

    return result;
  }

  public void setOAuthAccessToken(String accessToken) {
    mOAuthAccessToken = accessToken;
  }

  public void setUseAuthTypeTokenRatherThanNone(boolean useAuthTypeTokenRatherThanNone) {
    mUseAuthTypeTokenRatherThanNone = useAuthTypeTokenRatherThanNone;
  }

  /**
   * Determines whether the request should be retried because of an exception while processing the request.
   * @param exception The exception that occurred.
   * @return Whether the request should be retried.
   * @throws IOException Error illustrating reason for failure.
   */
  public boolean shouldRetry(IOException exception) throws IOException {
    // Counted before any check. With a maximum of 3, the third failure returns false with no
    // further handling, not even a redirect.
    attemptCount++;
    if (attemptCount >= getRequestConfiguration().getMaxNumberOfAttempts()) {
      return false;
    } else if (handleRedirect(exception)) {
      useRedirectedUrl = true;
      return true;
    } else if (handleSslRequired(exception)) {
      return true;
    }

    // Hostname mismatches and certificates the user rejected are terminal and never reach a
    // challenge.
    if (AuthUtils.isAuthFailure(exception) && !(CertificateTrustManager.isHostnameMismatch(exception) ||
        CertificateTrustManager.isUserRejected(exception))) {
      AuthenticationType authType = AuthenticationType.UNKNOWN;
      try {
        // If the auth type probe fails, it is treated as UNKNOWN, which still allows caching and a
        // challenge.
        authType = AuthUtils.getAuthType(exception, host);
      } catch (IOException e) {
        // Ignore since UNKNOWN is already assumed
      }

      if (authType != AuthenticationType.NONE) {
        // The server requires authentication, so the credential may be cached
        setCanCacheCredential(true);
      }

      AuthenticationChallengeResponse challengeResponse = null;
      boolean applyingClientCert = false;
      final boolean isOAuthRequest = this instanceof OAuthTokenRequest &&
        authType == AuthenticationType.TOKEN &&
        AuthUtils.isOAuthFailure(exception);

      // An expired token on a user credential is dropped so the next attempt fetches a new one
      // from the token endpoint.
      if (!isOAuthRequest && authType == AuthenticationType.TOKEN &&
          AuthUtils.isTokenExpired(exception) &&
          AuthUtils.isUserCredential(resource.getCredential())) {
        UserCredential userCredential = (UserCredential) resource.getCredential();
        // If the token is cached on the credential, remove it
        userCredential.setToken(null);
        return true;
      }

      // Loads server info once to learn whether the server is federated with a portal. If that
      // portal uses certificate auth, a client certificate is applied instead of prompting.
      if (!isOAuthRequest && authType == AuthenticationType.TOKEN && mServerRestInfo == null) {
        try {
          loadServerRestInfo();
        } catch (IOException ignored) {
          // Do nothing
        }

        if (mServerRestInfo != null && mServerRestInfo.usesOwningSystemUrl(isSharingRest()) &&
            (AuthUtils.getAuthTypeForUrl(mServerRestInfo.getOwningSystemUrl()) == AuthenticationType.CERTIFICATE ||
            resource.getCredential() instanceof CertificateCredential)) {
          if (resource.getCredential() == null) {
            // If the credential wasn't previously set, then set it.
            resource.setCredential(new CertificateCredential(null, null, null));
          }
          challengeResponse = new AuthenticationChallengeResponse(
              AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, null);
          applyingClientCert = true;
        }
      }

      if (!applyingClientCert) {
        // An SSL "internal error" is retried directly with no challenge.
        if (exception instanceof SSLProtocolException && exception.getMessage() != null &&
            exception.getMessage().toLowerCase(Locale.ENGLISH).contains("internal error")) {
          return true;
        } else if (!isOAuthRequest && (authType == AuthenticationType.TOKEN || authType ==
            AuthenticationType.HTTP || authType == AuthenticationType.CERTIFICATE)) {
          // Checked in order: first a missing federated user token that needs refreshing, then a
          // cached credential for this host or for the owning portal's host. Either one retries
          // without prompting.
          if (shouldRefreshUserToken(authType, exception) || applyCachedCredential(authType)) {
            return true;
          }
        }

        // Without a challenge handler, or when the configuration turns challenges off, the failure
        // is final.
        if (AuthSettings.getChallengeHandler() == null || !getRequestConfiguration().isIssueAuthenticationChallenge()) {
          return false;
        }

        AuthenticationChallenge.Type challengeType = determineChallengeType(exception, authType);
        challenge = new AuthenticationChallenge(challengeType, exception, resource, attemptCount,
            mServerRestInfo == null ? null : AuthUtils.getRootUrl(mServerRestInfo.getOwningSystemUrl()),
            mServerRestInfo == null ? false : mServerRestInfo.usesOwningSystemUrl(isSharingRest()), false);
        challengeResponse = AuthSettings.handleChallenge(challenge);
        // A handler that returns null counts as cancelling.
        if (challengeResponse == null) {
          challengeResponse = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CANCEL, null);
        }
      }

      Credential credential;
      switch (challengeResponse.getAction()) {
      case CONTINUE_WITH_CREDENTIAL:
        // Put the credential supplied by the challenge handler into the cache and apply it to the resource.
        credential = (Credential) challengeResponse.getParam();
        // Apply the username/password used for basic authentication to the HTTP client.
        if (authType == AuthenticationType.HTTP && credential instanceof UserCredential) {
          try {
            // Basic auth credentials are applied to the HTTP client for this base URL. A failure
            // here is ignored and the retry reports the error.
            HttpClientManager.applyCredential(baseUrl, credential);
          } catch (IOException e) {
            // Ignored.
          }
        }

        CredentialCache.getInstance().putCredential(host, credential);
        resource.setCredential(credential);
        return true;
      case CONTINUE_WITH_SELF_SIGNED_RESPONSE:
        SelfSignedResponse selfSignedResponse = (SelfSignedResponse) challengeResponse.getParam();
        CertificateTrustManager.addPendingCertificate(exception, selfSignedResponse);
        // Retry the request if the certificate was trusted otherwise don't retry
        return selfSignedResponse.isTrusted();
      case CONTINUE_AFTER_APPLYING_CLIENT_CERT:
        credential = (Credential) challengeResponse.getParam();
        if (credential != null) {
          CredentialCache.getInstance().putCredential(host, credential);
          resource.setCredential(credential);
        }

        return true;
      default:
        // Cancelling during a nested rest info or token request uses up the shared attempt budget.
        // The outer request's next shouldRetry then stops immediately rather than challenging
        // again.
        if (this instanceof RestInfoRequest || this instanceof TokenRequest) {
          // When trying to fetch from RestInfo or Token endpoints
          // treat any challenge cancellation as terminal for the operation.
          attemptCount = getRequestConfiguration().getMaxNumberOfAttempts();
        }

        // The handler's own IOException is thrown in place of the generic cancellation.
        if (challengeResponse.getAuthenticationError() instanceof IOException) {
          throw ((IOException) challengeResponse.getAuthenticationError());
        } else {
          throw new CancellationException("User cancelled authentication challenge");
        }
      }
    }

    return false;
  }

  /**
   * Determines if the token should be manually refreshed. This will depend on whether this is a token refresh and if it
   * is being accessed from a federated server that uses a UserCredential that does not have an active token.
   * @param authenticationType The type of authentication used by the request.
   * @param exception The exception that occurred.
   * @return Whether the token should be refreshed.
   * @throws IOException Error illustrating reason for failure.
   */
  private boolean shouldRefreshUserToken(AuthenticationType authenticationType, IOException exception)
      throws IOException {
    if (authenticationType == AuthenticationType.TOKEN) {
      loadServerRestInfo();
    }

    // A refresh applies only to a federated server with a UserCredential whose token was cleared,
    // and only when the error says one is needed.
    return mServerRestInfo != null &&
      mServerRestInfo.usesOwningSystemUrl(isSharingRest()) &&
      resource.getCredential() instanceof UserCredential &&
      ((UserCredential) resource.getCredential()).getToken() == null &&
      AuthUtils.isTokenRefreshRequired(exception);
  }

  /**
   * Applies a cached credential to this request if available.
   *
   * @param authType The authentication type.
   * @return whether credential is found and applied.
   * @throws IOException Error loading the server information.
   */
  private boolean applyCachedCredential(AuthenticationType authType) throws IOException {
    // Throws when the rest info fetch fails. The caller then skips the challenge and propagates
    // the error.
    if (authType == AuthenticationType.TOKEN) {
      loadServerRestInfo();
    }

    String owningSystemKey = null;
    CredentialCache.CacheEntry entry = CredentialCache.getInstance().getEntry(host);
    // Looks up the host entry first and falls back to the owning portal's host, so federated
    // servers share the portal's credential.
    if (entry == null && mServerRestInfo != null && mServerRestInfo.usesOwningSystemUrl(isSharingRest())) {
      try {
        owningSystemKey = AuthUtils.getHost(new URL(mServerRestInfo.getOwningSystemUrl()));
        entry = CredentialCache.getInstance().getEntry(owningSystemKey);
      } catch (MalformedURLException e) {
        // Ignore this error.
      }
    }

    boolean credentialApplied = true;
    Credential credential = resource.getCredential();
    if (entry != null) {
      if (!entry.getCredential().equals(credential)) {
        // The cache has a different credential to what is set. So check the
        // validity state of the cached credential.
        synchronized (entry) {
          if (entry.getValidity() == CredentialCache.CredentialValidity.UNDETERMINED
              && !entry.isValidating()) {
            // The entry's validity has to be determined, so mark it as
            // validating and use the credential in the cache.
            entry.setValidating(true);
            credentialApplied = true;
            credential = entry.getCredential();
          } else {
            // Wait for the state of the entry to be determined if it's
            // already validating, then act according to the validity result.
            while (entry.getValidity() == CredentialCache.CredentialValidity.UNDETERMINED
                && entry.isValidating()) {
              try {
                // Interruption is swallowed and the loop checks the state again. The thread's
                // interrupt status is not restored.
                entry.wait();
              } catch (InterruptedException e) {
                // Do nothing, we will have another look at the validity.
              }
            }

            switch (entry.getValidity()) {
              case VALID:
                // The credential is valid so set it into the resource.
                credentialApplied = true;
                credential = entry.getCredential();
                break;
              case INVALID:
                // Remove the invalid credential from the cache and don't apply it.
                CredentialCache.getInstance().removeEntry(host, credential);
                credentialApplied = false;
                break;
              default:
                credentialApplied = false;
                break;
            }
          }
        }
      } else {
        switch (entry.getValidity()) {
          case INVALID:
            // Remove the invalid credential from the cache and don't apply it.
            CredentialCache.getInstance().removeEntry(host, credential);
            credentialApplied = false;
            break;
          default:
            // Otherwise apply this credential.
            credentialApplied = true;
            break;
        }
      }
    } else {
      credentialApplied = false;
    }

    if (credentialApplied) {
      // A credential taken from the owning portal's entry is copied before it is set on the
      // resource, so the resource does not share the cached instance.
      if (owningSystemKey != null &&
          (CredentialCache.getInstance().getEntry(owningSystemKey) != null &&
              credential.equals(CredentialCache.getInstance().getEntry(owningSystemKey).getCredential()))) {
        // If the credential is cached for the owning system, apply a copy of it to the current resource.
        Credential copy = credential.copy();
        this.resource.setCredential(copy);
      } else {
        // Make the cached credential the credential used by the resource.
        this.resource.setCredential(credential);
      }
    }

    return credentialApplied;
  }

  /**
   * Loads in server information including version and authentication required.
   *
   * @throws IOException Error illustrating reason for failure.
   */
  private void loadServerRestInfo() throws IOException {
    // Never recurses from the rest info or token requests themselves. Loads only once per request.
    if (!(this instanceof RestInfoRequest) &&
      !(this instanceof TokenRequest) && this.mServerRestInfo == null) {
      RestInfoRequest request = new RestInfoRequest(resource, getServerInfoUrl(url, baseUrl));
      request.attemptCount = attemptCount;
      try {
        this.mServerRestInfo = request.fetchServerInfo();
      } catch (IOException e) {
        // The nested request's attempts count toward this one. Minus one because the caller's
        // shouldRetry increments again.
        attemptCount = request.attemptCount - 1;
        throw e;
      }
    }
  }

  /**
   * Retrieve url of a server's rest info endpoint based on another url on that server.
   *
   * @param urlStr The url on the server to base the rest info url off of.
   * @param baseUrl Base url based on urlStr
   * @return The rest info url of that server.
   * @throws IOException Error converting urlStr to a path url with scheme.
   */
  private String getServerInfoUrl(final String urlStr, final String baseUrl) throws IOException {
    // Expected input of something like http://foo.bar.com[:port]/path/to/rest/services/foo
    // Need to construct http://foo.bar.com[:port]/path/to/rest/info
    if (isSharingRest() && !(this instanceof RawPortalRequest)) {
      // Portal sharing requests always use /sharing/rest/info on the base URL. RawPortalRequest
      // instead goes through path detection.
      return UrlUtils.joinPath(baseUrl, "/sharing/rest/info");
    }

    String lowUrl = urlStr.toLowerCase(Locale.ENGLISH);
    int restIdx = lowUrl.indexOf("/rest/services/");
    int restSharingIdx = lowUrl.indexOf("/sharing/rest");

    if (restIdx > 0) {
      return urlStr.substring(0, restIdx) + "/rest/info";
    }

    if (restSharingIdx > 0) {
      return urlStr.substring(0, restSharingIdx) + "/sharing/rest/info";
    }

    URL url = new URL(lowUrl);
    String path = url.getPath();
    String[] pathParts = path.split("/");
    boolean rest = false;
    boolean mapServer = false;
    boolean wmsServer = false;
    boolean imageServer = false;
    boolean kmlServer = false;

    for (String part : pathParts) {
      if ("rest".equals(part)) {
        rest = true;
      } else if ("mapserver".equals(part)) {
        mapServer = true;
      } else if ("imageserver".equals(part)) {
        imageServer = true;
      } else if ("wmsserver".equals(part)) {
        wmsServer = true;
      } else if ("kmlserver".equals(part)) {
        kmlServer = true;
      }
    }

    // With none of these markers the base URL gets /info. Only baseUrl is kept, so any context
    // path such as /arcgis is lost.
    if (rest || (mapServer && wmsServer) || (imageServer && wmsServer) || (mapServer && kmlServer)) {
      return UrlUtils.joinPath(baseUrl, "/rest/info");
    } else {
      return UrlUtils.joinPath(baseUrl, "/info");
    }
  }

  private boolean isUseAuthTypeTokenRatherThanNone() {
    return mUseAuthTypeTokenRatherThanNone;
  }

  /**
   * Determines whether or not this request is targeted at a rest resource that has the '/sharing/rest' directory as
   * it's base context.
   *
   * @return Whether or not the request is targeted at '/sharing/rest'.
   */
  private boolean isSharingRest() {
    // PortalRequest subclasses always count as sharing/rest, whatever their URL.
    return this instanceof PortalRequest || this.url.toLowerCase(Locale.ROOT).contains("/sharing/rest");
  }

  private boolean isUseToken() {
    return mUseToken;
  }

  private String getServerHostKey() {
    String owningSystemUrl = mServerRestInfo == null ? null : mServerRestInfo.getOwningSystemUrl();
    String hostKey = null;

    if (StringUtils.isNotEmpty(owningSystemUrl)) {
      try {
        hostKey = AuthUtils.getHost(new URL(StringUtils.stripTrailingSlash(owningSystemUrl)));
      } catch (MalformedURLException ignored) {
        // Do nothing, no host key is returned.
      }
    }
    return hostKey;
  }

  /**
   * Returns an access token that was obtained with the OAuth authorization workflow.
   *
   * @return The OAuth access token.
   */
  public String getOAuthAccessToken() {
    return mOAuthAccessToken;
  }

  /**
   * Returns whether the credential should be cached. This is determined based on whether or not the server has
   * indicated it needs authentication
   *
   * @return whether the credential should be cached.
   */
  public boolean isCanCacheCredential() {
    return mCanCacheCredential;
  }

  /**
   * Gets the request configuration for this request.
   *
   * @return The request configuration to use for this request.
   */
  public RequestConfiguration getRequestConfiguration() {
    RequestConfiguration requestConfiguration = resource.getRequestConfiguration();
    if (requestConfiguration == null) {
      requestConfiguration = RequestConfiguration.getGlobalRequestConfiguration();
    }

    return requestConfiguration;
  }

  /**
   * Gets the token for this request, fetching one from the token endpoint if none is cached.
   *
   * @return The token, or null if no token applies.
   * @throws IOException Error fetching the server information or the token.
   */
  public String getToken2() throws IOException {
    // Rest info requests are treated as needing no auth. This also disables credential caching for
    // them.
    AuthenticationType authType = this instanceof RestInfoRequest ? AuthenticationType.NONE
        : AuthUtils.getAuthType(url, isUseAuthTypeTokenRatherThanNone());
    if (authType == AuthenticationType.NONE) {
      setCanCacheCredential(false);
    }

    if (authType == AuthenticationType.TOKEN && mServerRestInfo == null) {
      loadServerRestInfo();
    }

    Credential credential = resource.getCredential();
    String token = null;
    if (credential != null) {
      if (credential instanceof CertificateCredential) {
        HttpClientManager.applyClientCertificate(((CertificateCredential) credential).getInternal());
      }

      String tokenServicesUrl = mServerRestInfo == null ? null : mServerRestInfo.getAuthInfo().getHost();
      if (mServerRestInfo != null && mServerRestInfo.usesOwningSystemUrl(isSharingRest())) {
        // For a federated server the credential is wrapped so that tokens come from the owning
        // portal.
        credential = new FederatedCredential(mServerRestInfo.getOwningSystemUrl(), credential);
      }

      if (credential instanceof OAuthTokenCredential && authType == AuthenticationType.TOKEN) {
        OAuthTokenCredential oAuthCredential = (OAuthTokenCredential) credential;
        oAuthCredential.exchangeRefreshToken();
        // The OAuth access token is refreshed when its expiration is at or before the current
        // time.
        token = oAuthCredential.getExpiration().getTimeInMillis() <= System.currentTimeMillis()
            ? oAuthCredential.refreshToken() : oAuthCredential.getAccessToken();
      } else if (authType == AuthenticationType.TOKEN) {
        // Order: cached token for host and credential, then a token held by the user credential,
        // then a new token request.
        AuthToken authToken = CredentialCache.getInstance().getCachedToken(host, resource.getCredential());
        if (authToken == null && credential instanceof UserCredential) {
          authToken = ((UserCredential) credential).getToken();
        }

        if (authToken == null) {
          FederatedCredential federatedCredential = credential instanceof FederatedCredential
              ? (FederatedCredential) credential : null;
          TokenRequest tokenRequest = new TokenRequest(resource, baseUrl, tokenServicesUrl, federatedCredential);
          tokenRequest.attemptCount = attemptCount;
          try {
            authToken = tokenRequest.fetchToken();
          } catch (IOException e) {
            // Same attempt-sharing rule as loadServerRestInfo.
            attemptCount = tokenRequest.attemptCount - 1;
            throw e;
          }
        }

        if (authToken != null) {
          token = authToken.getValue();
        }
      } else if (authType == AuthenticationType.HTTP) {
        HttpClientManager.applyCredential(baseUrl, credential);
      }
    }

    return token;
  }

  /**
   * Sets whether the credential should be cached for authentication errors. Can use this to explicitly disable caching.
   *
   * @param canCacheCredential Whether the credential should be cached.
   */
  private void setCanCacheCredential(final boolean canCacheCredential) {
    mCanCacheCredential = canCacheCredential;
  }

  /**
   * Handles an SSL required exception by updating the request URL.
   *
   * @param exception The exception that occurred.
   * @return Whether the SSL required exception was handled.
   */
  private boolean handleSslRequired(IOException exception) {
    boolean ret = false;
    if (exception instanceof JsonEmbeddedException) {
      JsonEmbeddedException e = (JsonEmbeddedException) exception;
      // A 403 containing "ssl required" switches the url to HTTPS and retries. host and baseUrl
      // are not recomputed, so baseUrl keeps its old scheme.
      if (e.getCode() == 403 && e.getMessage().toLowerCase().contains("ssl required")) {
        ret = true;
      }
    } else if (exception instanceof HttpResponseException) {
      HttpResponseException e = (HttpResponseException) exception;
      if (e.getStatusCode() == 403 && e.getMessage().toLowerCase().contains("ssl required")) {
        ret = true;
      }
    }

    if (ret) {
      url = AuthUtils.toSslUrl(url);
    }

    return ret;
  }

  /**
   * Handles an HTTP status redirect by changing the URL used for requests.
   *
   * @param exception The exception that occurred.
   * @return Whether the redirect was handled.
   */
  private boolean handleRedirect(IOException exception) {
    if (exception instanceof HttpResponseException) {
      int statusCode = ((HttpResponseException) exception).getStatusCode();
      if (statusCode == 301 || statusCode == 302) {
        // Redirects are followed only when the exception message is present. Redirect parameters
        // are rebuilt from scratch for each redirect.
        if (StringUtils.isNotEmpty(exception.getMessage())) {
          // Redirect parameters are collected while resolving the redirect URL.
          mRedirectParams.clear();
          this.setUrl(AuthUtils.getRedirectUrl(this.url, (HttpResponseException) exception, mRedirectParams, true));
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Sets a new URL, which is used for requests.
   *
   * @param url the new URL. Must be a valid URL and not {@code null}.
   */
  private void setUrl(final String url) {
    if (url == null || url.isEmpty()) {
      throw new IllegalArgumentException("URL must not be null or empty");
    }

    this.url = StringUtils.stripTrailingSlash(url);
    try {
      URL parsedUrl = new URL(this.url);
      this.host = AuthUtils.getHost(parsedUrl);
      this.baseUrl =
          parsedUrl.getProtocol() + "://" + this.host;
    } catch (MalformedURLException e) {
      // Only the cause is kept, so the original MalformedURLException is not linked.
      throw new IllegalArgumentException(e.getMessage(), e.getCause());
    }
  }

  private AuthenticationChallenge.Type determineChallengeType(IOException exception, AuthenticationType authType) {
    AuthenticationChallenge.Type type = AuthenticationChallenge.Type.UNKNOWN;
    // An aborted connection falls through and gets an UNKNOWN challenge instead of a self-signed
    // one.
    if (exception instanceof SSLException && !CertificateTrustManager.isConnectionAborted(exception)) {
      if (AuthUtils.isCertificateError(exception) && authType == AuthenticationType.CERTIFICATE) {
        type = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
      } else {
        type = AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE;
      }
    } else if (exception instanceof HttpResponseException || exception instanceof JsonEmbeddedException) {
      int errorCode = exception instanceof HttpResponseException ?
          ((HttpResponseException) exception).getStatusCode() :
          ((JsonEmbeddedException) exception).getCode();

      // An HTTP 403, or a 401 with certificate auth, means a client certificate is wanted. For
      // JSON-embedded errors this applies only when the auth type is CERTIFICATE.
      if ((errorCode == 403 || (errorCode == 401 && authType.equals(AuthenticationType.CERTIFICATE))) &&
          ((exception instanceof HttpResponseException) || ((exception instanceof JsonEmbeddedException) &&
          authType.equals(AuthenticationType.CERTIFICATE)))) {
        type = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
      } else {
        type = AuthenticationChallenge.Type.USER_CREDENTIAL_CHALLENGE;

        // Token-related codes may become an OAuth challenge. This happens for a failed OAuth token
        // request, or when OAuth is configured for the base URL and the target portal supports
        // OAuth.
        if (errorCode == 499 || errorCode == 403 || errorCode == 498) {
          // A failed OAuth token request gets an OAuth credential challenge.
          if(this instanceof OAuthTokenRequest && AuthUtils.isOAuthFailure((Exception)exception)){
            type = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
          }

          boolean isOAuthSignIn = false;
          OAuthConfiguration config = null;
          try {
            config = AuthenticationManager.getOAuthConfiguration(baseUrl);
          } catch (MalformedURLException e) {
            // Ignored.
          }
          //If resource is of RestInfo request type and its credential is of type OAuthTokenCredential and the remoteResource is a Portal an OAuth sign in is taking place.
          if (this instanceof RestInfoRequest && resource instanceof Portal && config != null
              && resource.getCredential() instanceof OAuthTokenCredential) {
              isOAuthSignIn = true;
          }

          boolean oauthEnabled = isOAuthSignIn;
          if (this instanceof PortalRequest) {
            oauthEnabled = ((PortalRequest) this).isOAuthEnabled();
          } else if(mServerRestInfo != null && StringUtils.isNotEmpty(mServerRestInfo.getOwningSystemUrl())) {
            try {
              if (config == null) {
                config = AuthenticationManager.getOAuthConfiguration(mServerRestInfo.getOwningSystemUrl());
              }

              if(config != null) {
                // Makes a network call to the owning portal's info to find out whether it supports
                // OAuth. Failures leave oauthEnabled unchanged.
                PortalInfoRequest portalInfoRequest = new PortalInfoRequest(resource, mServerRestInfo.getOwningSystemUrl());
                PortalInfo portalInfo = portalInfoRequest.parseResponse();
                oauthEnabled = portalInfo != null && portalInfo.isSupportsOAuth();
              }
            } catch (IOException e) {
                // Ignored; the OAuth state is left unchanged.
            }
          }

          // Generate OAuth challenge only when it matches a scenario
          if (oauthEnabled && config != null) {
            type = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
          }
        }
      }
    } else if (exception instanceof ArcGISKeyStoreException) {
        type = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
    }

    return type;
  }

  /**
   * Appends a token to urlString when the endpoint uses token auth. Otherwise urlString is
   * returned unchanged.
   */
  public static String withToken(String urlString, Credential credential) throws IOException {
    // Request used to obtain a token for the url.
    HashMap<String, String> params = new HashMap<>();
    params.put("f", "json");
    ByteArrayRequest request = new ByteArrayRequest(new UrlRequestHandler(urlString, credential, null), null, params, false);

    AuthenticationType authType = AuthUtils.getAuthType(urlString, false);

    if (authType == AuthenticationType.TOKEN) {
      if (credential == null) {
        // If the credential is null and the endpoint expects a token, continue with a mockup of an exception.
        String exceptionString = "{\"error\":{\"code\":499,\"message\":\"Unauthorized access\",\"details\":[]}}";
        // With no credential, a made-up 499 failure is passed through the challenge logic so the
        // handler can supply a credential before the token is fetched. Cancelling throws from
        // here.
        request.shouldRetry(JsonEmbeddedException.fromJson(exceptionString));
      }

      String token = request.getToken2();

      if (StringUtils.isNotEmpty(token)) {
        String format = urlString.contains("?") ? "%s&token=%s" : "%s?token=%s";
        urlString = String.format(format, urlString, token);
      }
    }

    return urlString;
  }

  /**
   * Converts a map of names and values into request parameters, skipping empty names and null values.
   *
   * @param map The names and values, may be null.
   * @return The request parameters.
   */
  public static List<y_2> createParams(Map<String, String> map) {
    ArrayList<y_2> params = new ArrayList<>();
    if (map == null) {
      return params;
    }

    for (Map.Entry<String, String> entry : map.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      // Entries with an empty key or a null value are skipped. An empty value is kept.
      if (StringUtils.isNotEmpty(key) && value != null) {
        params.add(new m_2(key, value));
      }
    }
    return params;
  }

  /**
   * Gets the fetcher used to perform the HTTP requests.
   *
   * @return The response fetcher.
   */
  public static ResponseFetcher getResponseFetcher() {
    return mResponseFetcher;
  }

  /**
   * Return the local server instance's base URL.
   *
   * @return The base URL of the local server instance.
   */
  public static String getLocalServerUrl() {
    return sLocalServerUrl;
  }

  public boolean shouldUseAuthorizationHeader() {
    // Host is one of the known ones that do not support auth header
    if (HOSTS_NOT_SUPPORTING_AUTHORIZTION_HEADER.contains(AuthUtils.getHostName(url))) {
      return false;
    }
    // PortalRequest compares the sharing rest version
    if (this instanceof PortalRequest) {
      String version = ((PortalRequest) this).getSharingRestVersion();
      if (StringUtils.isNotEmpty(version)) {
        // Portal sharing version 5.1 or later takes the header. Otherwise server version 10.5.1 or
        // later. Unknown versions fall back to a parameter, so before rest info is loaded the
        // token is never sent as a header.
        return StringUtils.compareVersions(version, "5.1") >= 0;
      }
    } else if (mServerRestInfo != null) {
      String version = mServerRestInfo.getFullVersion();
      if (StringUtils.isNotEmpty(version)) {
        return StringUtils.compareVersions(version, "10.5.1") >= 0;
      }
    }
    return false;
  }

  /**
   * The type of the HTTP response to fetch.
   */
  public enum ResponseType {
    BYTES,
    STREAM,
    STRING,
    HEADERS_AND_BYTES
  }
}
