/*
 * Keeps one shared HTTP client along with the SSL key stores, proxy route planner and per-host
 * credential and context caches it is built from. Most methods that change stores, certificates,
 * proxy or user agent end by calling rebuildClient, which replaces the SSL socket factory, the
 * pooled connection manager and the client together. execute builds the client lazily on first
 * use. Each request runs with a per-host HttpClientContext whose credentials provider comes from
 * sHttpCredCache, which applyCredential fills. All state is static, so every caller shares it.
 */
package com.esri.arcgisruntime.internal.network.client;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.auth2.CertificateCredential2;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.http.HttpHost;
import com.esri.arcgisruntime.internal.http.HttpResponse;
import com.esri.arcgisruntime.internal.http.auth.AuthScope;
import com.esri.arcgisruntime.internal.http.auth.AuthSchemeProvider;
import com.esri.arcgisruntime.internal.http.auth.Credentials;
import com.esri.arcgisruntime.internal.http.auth.NTCredentials;
import com.esri.arcgisruntime.internal.http.auth.UsernamePasswordCredentials;
import com.esri.arcgisruntime.internal.http.client.CredentialsProvider;
import com.esri.arcgisruntime.internal.http.client.HttpExecutor;
import com.esri.arcgisruntime.internal.http.client.config.RequestConfig;
import com.esri.arcgisruntime.internal.http.client.methods.HttpRequest;
import com.esri.arcgisruntime.internal.http.client.protocol.HttpClientContext;
import com.esri.arcgisruntime.internal.http.config.Registry;
import com.esri.arcgisruntime.internal.http.config.RegistryBuilder;
import com.esri.arcgisruntime.internal.http.conn.socket.ConnectionSocketFactory;
import com.esri.arcgisruntime.internal.http.conn.socket.PlainSocketFactory;
import com.esri.arcgisruntime.internal.http.conn.ssl.SslSocketFactory;
import com.esri.arcgisruntime.internal.http.impl.auth.BasicSchemeFactory;
import com.esri.arcgisruntime.internal.http.impl.auth.DigestSchemeFactory;
import com.esri.arcgisruntime.internal.http.impl.auth.NtlmSchemeFactory;
import com.esri.arcgisruntime.internal.http.impl.client.BasicCredentialsProvider;
import com.esri.arcgisruntime.internal.http.impl.client.HttpClient;
import com.esri.arcgisruntime.internal.http.impl.client.builder.HttpClientBuilder;
import com.esri.arcgisruntime.internal.http.impl.client.builder.SocketConfig;
import com.esri.arcgisruntime.internal.http.impl.conn.DefaultRoutePlanner;
import com.esri.arcgisruntime.internal.http.impl.conn.PoolingConnectionManager;
import com.esri.arcgisruntime.internal.http.impl.conn.ProxyRoutePlanner;
import com.esri.arcgisruntime.internal.http.impl.conn.RoutePlanner;
import com.esri.arcgisruntime.internal.auth.FederatedCredential;
import com.esri.arcgisruntime.internal.net.request.AuthUtils;
import com.esri.arcgisruntime.io.ArcGISKeyStoreException;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProxySelector;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStore.PasswordProtection;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpClientManager {

  /**
   * Client key store that addClientCertificate adds private-key entries to; rebuildClient creates
   * an empty PKCS12 store when it is null.
   */
  private static KeyStore sClientStore;

  private static KeyStore sTrustStore;

  /**
   * Passed with sClientStore to SslContextFactory; resetSslStores sets it back to null.
   */
  private static String sClientPass;

  private static SslSocketFactory sSslConnectionSocketFactory;

  private static Registry<ConnectionSocketFactory> sSslSocketConnectionRegistry;

  private static PoolingConnectionManager sConnectionManager;

  private static HttpClient sClient;

  private static String sAdditionalUserAgentInfo;

  /**
   * Starts out routing through the JVM default ProxySelector; setProxy swaps it for a fixed proxy
   * route or back to the default.
   */
  private static RoutePlanner sRoutePlanner = new DefaultRoutePlanner(ProxySelector.getDefault());

  /**
   * Installed as the client's default credentials provider at each rebuild; once sIsProxySecured
   * is true, every later successful applyCredential that changes a credential replaces it.
   */
  private static CredentialsProvider sProxyCredProvider;

  /**
   * setProxy sets this when a proxy credential is given; no shown code sets it back to false.
   */
  private static boolean sIsProxySecured = false;

  /**
   * Credentials providers keyed by host name only, without a port; this map also serves as the
   * lock object when contexts are created.
   */
  private static final ConcurrentHashMap<String, CredentialsProvider> sHttpCredCache =
      new ConcurrentHashMap<>(4, 0.75f, 4);

  /**
   * Holds the last context handed out per host, which acts as the template for the next one.
   */
  private static final ConcurrentHashMap<String, HttpClientContext> sContextCache =
      new ConcurrentHashMap<>(4, 0.75f, 4);

  /**
   * Returns null when no credential was applied for the host or it was cleared; the second read
   * runs under the same lock that getContextForHost uses.
   */
  public static CredentialsProvider getHttpCredential(String hostname) {
    CredentialsProvider credProvider = sHttpCredCache.get(hostname);

    if (credProvider == null) {
      synchronized (sHttpCredCache) {
        credProvider = sHttpCredCache.get(hostname);
      }
    }

    return credProvider;
  }

  /**
   * The request config is set only on this request's context, and later contexts for the host do
   * not copy it, so it does not carry over to other requests.
   */
  public static HttpResponse execute(HttpRequestBuilder requestBuilder) throws IOException {
    HttpRequest request = requestBuilder.getRequest();
    // A URI with no host, such as a relative one, fails the not-null check in getContextForHost.
    HttpClientContext context = getContextForHost(request.getURI().getHost());
    RequestConfig config = requestBuilder.getRequestConfig();
    if (config != null) {
      context.setRequestConfig(config);
    }
    return getClient().execute(request, context);
  }

  /**
   * Builds the SSL context, socket registry, connection pool and client again from the current
   * stores, proxy planner, user agent text and proxy credentials.
   */
  public static void rebuildClient() throws IOException {
    if (sClientStore == null) {
      // Ensures SslContextFactory always receives a client store, even after resetSslStores.
      sClientStore = createEmptyKeyStore();
    }
    SSLContext context = SslContextFactory.createSslContext(sClientStore, sClientPass, sTrustStore);
    sSslConnectionSocketFactory = new SslSocketFactory(context, HttpsURLConnection.getDefaultHostnameVerifier());
    sSslSocketConnectionRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
        .register("http", PlainSocketFactory.getSocketFactory())
        .register("https", sSslConnectionSocketFactory).build();
    sConnectionManager = new PoolingConnectionManager(sSslSocketConnectionRegistry);
    // Total and per-route limits are both 50, so a single host can take the whole pool.
    sConnectionManager.setMaxTotal(50);
    sConnectionManager.setDefaultMaxPerRoute(50);

    // Read timeout is 250 ms, the buffer is 30 * 4096 = 122880 bytes, and Nagle's algorithm stays
    // on because TcpNoDelay is false.
    SocketConfig socketConfig = SocketConfig.custom().setTcpNoDelay(false).setBufferSize(30 * 4096)
        .setSoTimeout(250).build();

    // The user agent is the runtime agent followed, when extra info is set, by two spaces and that
    // info. sProxyCredProvider is read at this moment, so later changes take effect only on the
    // next rebuild.
    sClient = HttpClientBuilder.create().setDefaultSocketConfig(socketConfig)
        .setSSLSocketFactory(sSslConnectionSocketFactory).useSystemProperties()
        .setConnectionManager(sConnectionManager)
        .setDefaultRequestConfig(DefaultRequestConfig.getDefault()).setUserAgent(
            ArcGISRuntimeEnvironment.getUserAgent() + (StringUtils.isNotEmpty(sAdditionalUserAgentInfo)
                ? "  " + sAdditionalUserAgentInfo : ""))
        .setDefaultAuthSchemeRegistry(createAuthRegistry()).setRoutePlanner(sRoutePlanner)
        .setDefaultCredentialsProvider(sProxyCredProvider).build();
  }

  /**
   * Returns early for an empty certificate or one already placed in the store, so repeated calls
   * add nothing. Any failure, IOException included, is rethrown as ArcGISKeyStoreException.
   */
  public static void addCertificate(CertificateCredential2 certificate) throws IOException {
    try {
      if (certificate.isEmpty() || certificate.isCredentialSetOnClientKeyStore()) {
        return;
      }
      // if a certificate file (.p12) has been set, import it into the key store
      if (certificate.getCertificatePath() != null && certificate.getKey() == null) {
        // A path with no key yet means a PKCS12 file; it is loaded with the given password, or
        // with null when none is set.
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        InputStream in = null;
        KeyStore.ProtectionParameter protParam = null;
        try {
          in = new FileInputStream(certificate.getCertificatePath());
          char[] password = null;
          if (certificate.getPassword() != null) {
            password = certificate.getPassword().toCharArray();
          }
          protParam = new PasswordProtection(password);
          p12.load(in, ((PasswordProtection) protParam).getPassword());
        } finally {
          if (in != null) {
            in.close();
          }
        }
        // Takes the first alias that holds a private-key entry. If there is none, nothing is
        // added, the flag stays false and no error is raised.
        Enumeration<String> aliases = p12.aliases();
        while (aliases.hasMoreElements()) {
          String alias = aliases.nextElement();
          if (p12.getEntry(alias, protParam) instanceof KeyStore.PrivateKeyEntry) {
            PrivateKey key = (PrivateKey) p12.getKey(alias, ((PasswordProtection) protParam).getPassword());
            Certificate[] certificateChain = p12.getCertificateChain(alias);
            certificate.setCertificateAlias(alias);
            certificate.setKey(key);
            certificate.setCertificateChain(certificateChain);
            // Also rebuilds the client so the new SSL context holds this key.
            addClientCertificate(alias, key, certificateChain);
            certificate.setCredentialSetOnClientKeyStore(true);
            break;
          }
        }
      } else {
        // Reached when a key is already present or no path is set; uses the alias, key and chain
        // already stored on the certificate.
        addClientCertificate(certificate.getCertificateAlias(), certificate.getKey(),
            certificate.getCertificateChain());
        certificate.setCredentialSetOnClientKeyStore(true);
      }
    } catch (Exception e) {
      throw new ArcGISKeyStoreException(e.getMessage(), e);
    }
  }

  public static void setProxy(String host, int port, String scheme, UserCredential cred)
      throws IOException {
    // An empty scheme defaults to http.
    scheme = StringUtils.isEmpty(scheme) ? "http" : scheme;
    // An empty host restores routing through the default ProxySelector.
    if (StringUtils.isEmpty(host)) {
      sRoutePlanner = new DefaultRoutePlanner(ProxySelector.getDefault());
    } else {
      HttpHost proxyHost = new HttpHost(host, port, scheme);
      sRoutePlanner = new ProxyRoutePlanner(proxyHost);
    }

    if (cred != null) {
      sIsProxySecured = true;
      applyCredential(String.format("%s://%s:%d", scheme, host, port), cred);
    }
    rebuildClient();
  }

  /**
   * The key is stored with a null password and sClientStore must be non-null, as it is after any
   * rebuild. Checked exceptions other than IOException are wrapped in IOException.
   */
  public static void addClientCertificate(String alias, Key key, Certificate[] certificateChain)
      throws IOException {
    try {
      sClientStore.setKeyEntry(alias, key, null, certificateChain);
      rebuildClient();
    } catch (Exception e) {
      if (e instanceof IOException) {
        throw (IOException) e;
      }
      throw new IOException(e.getMessage(), e);
    }
  }

  /**
   * A null client store is replaced by an empty one during the rebuild.
   */
  public static void setSslStores(KeyStore clientStore, String clientPass, KeyStore trustStore)
      throws IOException {
    sClientStore = clientStore;
    sClientPass = clientPass;
    sTrustStore = trustStore;
    rebuildClient();
  }

  /**
   * Returns false when the credential is neither a UserCredential nor a FederatedCredential
   * wrapping one. Returns true when the credential is applied or is already in place.
   */
  public static boolean applyCredential(String urlString, Credential credential)
      throws IOException {
    if (credential == null) {
      throw new IllegalArgumentException("Credentials cannot be null");
    }

    UserCredential userCred = null;
    if (credential instanceof UserCredential) {
      userCred = (UserCredential) credential;
    } else if (credential instanceof FederatedCredential) {
      Credential token = ((FederatedCredential) credential).getFederatingCredential();
      if (token instanceof UserCredential) {
        userCred = (UserCredential) token;
      }
    }

    if (userCred == null) {
      return false;
    } else {
      URL url = new URL(urlString);
      String hostname = url.getHost();
      int port = url.getPort();
      // Stays -1 when the URL has no explicit port, and that value is passed to both scopes.
      int usePort = port == -1 ? -1 : port;
      // Two scopes: any scheme gets the plain username and password, while the NTLM scope gets
      // NTCredentials built from AuthUtils.getUsernameOnly and the host name.
      AuthScope scope = new AuthScope(hostname, usePort, AuthScope.ANY_REALM, AuthScope.ANY_SCHEME);
      AuthScope ntlmScope = new AuthScope(hostname, usePort, AuthScope.ANY_REALM, "NTLM");
      UsernamePasswordCredentials httpCred = new UsernamePasswordCredentials(userCred.getUsername(),
          userCred.getPassword());
      NTCredentials ntCred = new NTCredentials(AuthUtils.getUsernameOnly(userCred.getUsername()),
          userCred.getPassword(), hostname, null);
      // Because the key is the host name alone, URLs on different ports of one host share a single
      // provider, and the latest call replaces the earlier scopes.
      CredentialsProvider credProvider = sHttpCredCache.get(hostname);
      if (credProvider != null) {
        Credentials existingCred = credProvider.getCredentials(scope);
        // The same username and password in the any-scheme scope returns true without touching the
        // context or its auth cache.
        if (existingCred != null && existingCred.getUsername().equals(httpCred.getUsername())
            && existingCred.getPassword().equals(httpCred.getPassword())) {
          return true;
        }
      } else {
        credProvider = createHttpCredential();
      }

      // Clearing first leaves the provider holding only this credential pair.
      credProvider.clear();
      credProvider.setCredentials(scope, httpCred);
      credProvider.setCredentials(ntlmScope, ntCred);

      if (sIsProxySecured) {
        sProxyCredProvider = credProvider;
      }
      sHttpCredCache.put(hostname, credProvider);
      // Clearing the auth cache makes later requests to this host authenticate again with the new
      // credentials instead of reusing cached scheme state.
      HttpClientContext context = getContextForHost(hostname);
      context.setCredentialsProvider(credProvider);
      if (context.getAuthCache() != null) {
        context.getAuthCache().clear();
      }
      return true;
    }
  }

  /**
   * Drops every host's credentials and contexts; sProxyCredProvider is kept and installed again by
   * the rebuild.
   */
  public static void clearCaches() throws IOException {
    sHttpCredCache.clear();
    sContextCache.clear();
    rebuildClient();
  }

  /**
   * Does not rebuild the client and does not change sProxyCredProvider.
   */
  public static void clearHostCredentials(String host) {
    sHttpCredCache.remove(host);
    sContextCache.remove(host);
  }

  /**
   * The next rebuild starts from an empty client store and passes a null password and a null trust
   * store to SslContextFactory.
   */
  public static void resetSslStores() throws IOException {
    sClientStore = null;
    sClientPass = null;
    sTrustStore = null;
    rebuildClient();
  }

  /**
   * A null alias is ignored. Unlike addClientCertificate, this method does not rebuild the client,
   * and it does not reset the certificate's in-store flag.
   */
  public static void deleteClientEntry(String alias) throws IOException {
    if (alias != null) {
      try {
        sClientStore.deleteEntry(alias);
      } catch (GeneralSecurityException e) {
        throw new IOException(e.getMessage(), e);
      }
    }
  }

  /**
   * Replacing the store discards every added key entry before the rebuild.
   */
  public static void reloadClientStore() throws IOException {
    sClientStore = createEmptyKeyStore();
    rebuildClient();
  }

  public static void setAdditionalUserAgentInfo(String additionalUserAgentInfo)
      throws IOException {
    sAdditionalUserAgentInfo = additionalUserAgentInfo;
    rebuildClient();
  }

  /**
   * Does the same as rebuildClient but rethrows its IOException as an unchecked exception.
   */
  public static void refreshClient() {
    try {
      rebuildClient();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Every call returns a context instance not handed out before, and it becomes the cached entry
   * for the host. A new context is created under a double-checked lock on sHttpCredCache. A reused
   * one is copied, so the auth cache object stays shared across requests to the same host.
   */
  private static HttpClientContext getContextForHost(String hostname) {
    ArgumentChecks.notNull(hostname, "hostname");
    HttpClientContext context = sContextCache.get(hostname);
    boolean reuse = true;
    if (context == null) {
      synchronized (sHttpCredCache) {
        context = sContextCache.get(hostname);
        if (context == null) {
          reuse = false;
          context = HttpClientContext.create();
          CredentialsProvider credProvider = getHttpCredential(hostname);
          if (credProvider != null) {
            context.setCredentialsProvider(credProvider);
          }
        }
      }
    }

    // reuse is also true when another thread created the context between the two lookups.
    if (reuse) {
      // a cached context is not handed out again; a new instance takes over its
      // credentials provider, auth scheme registry and authentication cache
      HttpClientContext newContext = HttpClientContext.create();
      newContext.setCredentialsProvider(context.getCredentialsProvider());
      newContext.setAuthSchemeRegistry(context.getAuthSchemeRegistry());
      newContext.setAuthCache(context.getAuthCache());
      context = newContext;
    }

    // The next call copies the credentials provider and auth cache from this instance, including
    // anything the client stored in them while executing.
    sContextCache.put(hostname, context);
    return context;
  }

  /**
   * Builds the client on first use if no setter has built it yet.
   */
  private static HttpExecutor getClient() throws IOException {
    if (sClient == null) {
      rebuildClient();
    }
    return sClient;
  }

  private static KeyStore createEmptyKeyStore() throws IOException {
    try {
      KeyStore clientStore = KeyStore.getInstance("PKCS12");
      // Loading from a null stream gives an empty, usable PKCS12 store.
      clientStore.load(null, null);
      return clientStore;
    } catch (GeneralSecurityException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /**
   * Only Basic, Digest and NTLM are registered, so a server offering only other schemes is not
   * answered.
   */
  private static Registry<AuthSchemeProvider> createAuthRegistry() {
    return RegistryBuilder.<AuthSchemeProvider>create()
        .register("Basic", new BasicSchemeFactory())
        .register("Digest", new DigestSchemeFactory())
        .register("NTLM", new NtlmSchemeFactory()).build();
  }

  /**
   * Returns a new, empty provider on each call.
   */
  private static CredentialsProvider createHttpCredential() {
    return new BasicCredentialsProvider();
  }
}
