/*
 * Process-wide authentication settings kept in static state: one challenge handler, OAuth
 * configurations keyed by portal URL, and certificate trust options that are passed straight on to
 * other classes. A configuration stored under the null key acts as a global one that overrides
 * every per-portal lookup.
 */
package com.esri.arcgisruntime.internal.m;

import com.esri.arcgisruntime.internal.convert2.ae;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static authentication settings: challenge handler, OAuth configurations and certificate trust.
 */
public final class c_2 {

  /**
   * Synchronized wrapper over a HashMap, so the null key is allowed and holds the global
   * configuration.
   */
  private static final Map<String, OAuthConfiguration> sOAuthConfigs = Collections
      .synchronizedMap(new HashMap<String, OAuthConfiguration>());
  private static AuthenticationChallengeHandler sHandler;

  public static AuthenticationChallengeHandler a() {
    return sHandler;
  }

  /**
   * Synchronized on the class, so only one challenge is handled at a time. With no handler set it
   * returns null.
   */
  public static synchronized AuthenticationChallengeResponse a(
      AuthenticationChallenge challenge) {
    AuthenticationChallengeHandler handler = sHandler;
    return handler != null ? handler.handleChallenge(challenge) : null;
  }

  /**
   * Sets the given AuthenticationChallengeHandler; a null handler is ignored.
   */
  public static void a(AuthenticationChallengeHandler handler) {
    // Null is ignored, so once set the handler can be replaced but never cleared.
    if (handler != null) {
      sHandler = handler;
    }
  }

  /**
   * Adds an {@link OAuthConfiguration}, keyed by its portal URL.
   *
   * @param configuration The OAuthConfiguration
   * @throws NullPointerException if <tt>configuration</tt> is <tt>null</tt>
   */
  public static void a(OAuthConfiguration configuration) {
    // The key is the portal URL exactly as the configuration returns it, while the lookup and
    // removal methods transform the URL they are given before using it as a key.
    sOAuthConfigs.put(configuration.getPortalUrl(), configuration);
  }

  public static void a(SelfSignedCertificateListener listener) {
    com.esri.arcgisruntime.internal.e.a.a_2.a(listener);
  }

  public static void a(KeyStore keyStore, String password, KeyStore trustStore) throws IOException {
    com.esri.arcgisruntime.internal.e.a.d_2.a(keyStore, password, trustStore);
  }

  public static void a(boolean trust) {
    com.esri.arcgisruntime.internal.e.a.a_2.a(trust);
  }

  /**
   * A null URL removes the null-keyed global configuration. A string that new URL rejects throws
   * MalformedURLException. Returns true only when an entry was removed.
   */
  public static boolean a(String portalUrl) throws MalformedURLException {
    String key = portalUrl != null
        ? com.esri.arcgisruntime.internal.e.a.a.j_2.a(new URL(ae.c(portalUrl)))
        : portalUrl;
    return sOAuthConfigs.remove(key) != null;
  }

  /**
   * Returns the global configuration if one is set, otherwise the configuration for the given portal URL, or null if
   * none configured.
   */
  public static OAuthConfiguration b(String portalUrl) throws MalformedURLException {
    Map<String, OAuthConfiguration> configs = sOAuthConfigs;
    OAuthConfiguration global = configs.get(null);
    // The global entry wins: if it exists it is returned even when a portal-specific entry
    // matches. Without one, a URL failing the ae.b check yields null, which is the value of
    // global.
    if (global == null && ae.b(portalUrl)) {
      portalUrl = com.esri.arcgisruntime.internal.e.a.a.j_2.a(new URL(ae.c(portalUrl)));
      return configs.get(portalUrl);
    } else {
      return global;
    }
  }

  public static void b() {
    // Also removes the global entry.
    sOAuthConfigs.clear();
  }

  public static SelfSignedCertificateListener c() {
    return com.esri.arcgisruntime.internal.e.a.a_2.a();
  }

  public static boolean d() {
    return com.esri.arcgisruntime.internal.e.a.a_2.b();
  }

  public static void e() {
    com.esri.arcgisruntime.internal.e.a.a_2.c();
  }

  public static void f() throws IOException {
    com.esri.arcgisruntime.internal.e.a.d_2.c();
    com.esri.arcgisruntime.internal.e.a.a.j_2.a(AuthenticationType.CERTIFICATE);
  }
}
