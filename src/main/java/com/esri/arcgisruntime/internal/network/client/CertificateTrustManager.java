package com.esri.arcgisruntime.internal.network.client;

import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedCertificateException;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.internal.convert2.ArrayUtils;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A trust manager supporting forced SSL trust responses and self signed certificates from users.
 * First looks for trust, before checking if the user may have trusted the certificate.
 */
public final class CertificateTrustManager implements X509TrustManager
{
  /** session cache of trust decisions for certificates. */
  private static final Map<X509Certificate, Boolean> sCertSession = new ConcurrentHashMap<>(4, 0.75f, 4);

  /** cache of self signed certificates that are pending user decision. */
  private static final Map<X509Certificate, SelfSignedResponse> sPendingCerts = new ConcurrentHashMap<>(4, 0.75f, 4);

  /** internal list of known self-signed certificates. */
  private static final List<X509Certificate> sSelfSignedCerts = new ArrayList<>();

  /** listener asked whether to trust a server certificate that failed validation. */
  private static SelfSignedCertificateListener sSelfSignedCertificateListener;

  /** whether all self signed certificates are trusted. */
  private static boolean sTrustAllSigners;

  /** the default trust manager. */
  private final X509TrustManager mStandardTrustManager;

  // Optional user trust manager.
  private final X509TrustManager mKeystoreTrustManager;

  /**
   * Create the trust manager.
   *
   * @param trustStore a keystore containing certificates (TrustedCertificateEntry)
   *                   that the trust manager may use to decide whether to trust
   *                   a certificate offered by a client or server
   * @throws java.security.NoSuchAlgorithmException if there is no algorithm based on the key store.
   * @throws java.security.KeyStoreException        if there is a key store error.
   */
  public CertificateTrustManager(KeyStore trustStore) throws NoSuchAlgorithmException, KeyStoreException
  {
    // Passing null initializes the factory with the platform default trust store.
    mStandardTrustManager = createTrustManager(null);
    if (trustStore != null)
      mKeystoreTrustManager = createTrustManager(trustStore);
    else
      mKeystoreTrustManager = null;
  }

  /**
   * Return the listener for self signed certificate requests.
   *
   * @return the registered listener or null
   */
  public static SelfSignedCertificateListener getSelfSignedCertificateListener()
  {
    return sSelfSignedCertificateListener;
  }

  /**
   * Return a default Trust Manager for the provided keystore.
   *
   * @param keyStore the keystore to initialize with
   * @return the default trust manager
   * @throws KeyStoreException        specific exception in case of failure to configure
   * @throws NoSuchAlgorithmException specific exception in case of failure to configure
   */
  private X509TrustManager createTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException
  {
    final TrustManagerFactory factory = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm());
    factory.init(keyStore);
    final TrustManager[] trustManagers = factory.getTrustManagers();
    if (trustManagers.length == 0)
      throw new NoSuchAlgorithmException("no trust manager found");
    // Only the first manager returned by the factory is used, and it is assumed to be an
    // X509TrustManager.
    return (X509TrustManager)trustManagers[0];
  }

  /**
   * Register (or deregister) a self signed certificate listener.
   *
   * @param selfSignedCertificateListener the listener
   */
  public static void setSelfSignedCertificateListener(SelfSignedCertificateListener selfSignedCertificateListener)
  {
    sSelfSignedCertificateListener = selfSignedCertificateListener;
  }

  /**
   * Stores a pending trust response for the certificate of the exception.
   *
   * @param ioException  problem encountered
   * @param trustResults trust response
   */
  public static void addPendingCertificate(IOException ioException, SelfSignedResponse trustResults)
  {
    final X509Certificate certificate = extractCertificate(ioException);
    // if user trust exists do not add to internal list
    if (certificate != null && !sCertSession.containsKey(certificate))
      sPendingCerts.put(certificate, trustResults);
  }

  /**
   * Allow toolkit to globally accept all self-signed certificates.
   *
   * @param trustAllSigners trust results
   */
  public static void setTrustAllSigners(boolean trustAllSigners)
  {
    sTrustAllSigners = trustAllSigners;
    // rebuild the http client
    if (!sTrustAllSigners)
    {
      try
      {
        HttpClientManager.rebuildClient();
      }
      catch (IOException e)
      {
        // ignored
      }
    }
  }

  /**
   * Return true if the IOException is due to a confirmed hostname mismatch as stated in the X509Certificate
   * and not a self-signed certificate.
   *
   * @param ioException problem encountered
   * @return true if a confirmed hostname mismatch as stated in the X509Certificate
   * and not a self-signed certificate
   */
  public static boolean isHostnameMismatch(IOException ioException)
  {
    return ioException instanceof MismatchedHostnameException &&
                   !((MismatchedHostnameException)ioException).isSelfSigned();
  }

  /**
   * Return true if the certificate is a known self signed certificate.
   *
   * @param x509Certificate the certificate
   * @return true if the certificate is a known self signed certificate
   */
  public static boolean isSelfSigned2(final X509Certificate x509Certificate)
  {
    synchronized (sSelfSignedCerts)
    {
      return sSelfSignedCerts.contains(x509Certificate);
    }
  }

  /**
   * Return the session trust decision for the certificate, or null if there is none.
   *
   * @param x509Certificate the certificate
   * @return the trust decision, otherwise null
   */
  public static Boolean getSessionTrust(final X509Certificate x509Certificate)
  {
    if (sCertSession.containsKey(x509Certificate))
    {
      return sCertSession.get(x509Certificate);
    }
    else if (sPendingCerts.containsKey(x509Certificate))
    {
      // Removing the pending response first ensures it is applied once even if another thread asks
      // concurrently.
      final SelfSignedResponse trustResults = sPendingCerts.remove(x509Certificate);
      if (trustResults == null)
        return sCertSession.get(x509Certificate);
      final boolean isTrusted = trustResults.isTrusted();
      if (trustResults.isCacheEnabled())
        sCertSession.put(x509Certificate, isTrusted);
      return isTrusted;
    }
    return null;
  }

  /**
   * Return whether all self signed certificates are trusted.
   */
  public static boolean isTrustAllSigners()
  {
    return sTrustAllSigners;
  }

  /**
   * Return true if the user has rejected an SSLHandshakeException.
   *
   * @param ioException exception
   * @return true if the user has rejected SSLHandshakeException for pending certificates
   */
  public static boolean isUserRejected(IOException ioException)
  {
    final X509Certificate certificate = extractCertificate(ioException);
    if (certificate != null)
    {
      final Boolean isTrusted = getSessionTrust(certificate);
      if (isTrusted != null)
        return !isTrusted;
    }
    return false;
  }

  /**
   * Clears the trust decisions of the current session.
   */
  public static void clearSession()
  {
    // Rebuilding the client drops connections that were accepted under the cleared decisions.
    sCertSession.clear();
    // rebuild the http client
    try
    {
      HttpClientManager.rebuildClient();
    }
    catch (IOException e)
    {
      // ignored
    }
  }

  /**
   * Return true if the IOException caused was connection has been aborted.
   *
   * @param ioException exception
   * @return true if the IOException caused was connection has been aborted
   */
  public static boolean isConnectionAborted(IOException ioException)
  {
    // Matching is on the lowercase message of the exception or its direct cause only; deeper
    // causes are not inspected.
    return ioException instanceof SSLException &&
                   ((ioException.getMessage() != null &&
                             ioException.getMessage().toLowerCase(Locale.ROOT).contains("connection abort")) ||
                            (ioException.getCause() != null &&
                                     ioException.getCause().getMessage() != null &&
                                     ioException.getCause().getMessage().toLowerCase(Locale.ROOT)
                                             .contains("connection abort")));
  }

  /**
   * Return true if the IOException is caused by a known self-signed certificate.
   *
   * @param ioException exception
   * @return true if the certificate of the exception is a known self-signed certificate
   */
  public static boolean isKnownSelfSigned(IOException ioException)
  {
    final X509Certificate best = extractCertificate(ioException);
    return best != null && isSelfSigned2(best);
  }

  /**
   * Return the certificate associated with the IOException.
   *
   * @param ioException if this exception represents errors for a certificate.
   * @return the certificate associated with the IOException
   */
  private static X509Certificate extractCertificate(IOException ioException)
  {
    // Only handshake failures caused by SelfSignedCertificateException and hostname mismatches
    // carry a certificate; anything else yields null.
    if (ioException instanceof SSLHandshakeException)
    {
      if (ioException.getCause() instanceof SelfSignedCertificateException)
        return ((SelfSignedCertificateException)ioException.getCause()).getCertificate();
    }
    else if (ioException instanceof MismatchedHostnameException)
    {
      return ((MismatchedHostnameException)ioException).getCertificate();
    }
    return null;
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
          throws CertificateException
  {
    try
    {
      // The keystore manager is a fallback: it is tried only when the default manager rejects the
      // chain, and its exception replaces the original one.
      mStandardTrustManager.checkClientTrusted(chain, authType);
    }
    catch (CertificateException e)
    {
      if (mKeystoreTrustManager == null)
        throw e;
      mKeystoreTrustManager.checkClientTrusted(chain, authType);
    }
  }

  /**
   * Checks the server chain against the default trust manager, then the keystore,
   * then the session trust decisions and finally the self signed certificate listener.
   */
  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
  {
    try
    {
      mStandardTrustManager.checkServerTrusted(chain, authType);
    }
    catch (CertificateException e)
    {
      // try to use certificates defined in the user keystore.
      try
      {
        if (mKeystoreTrustManager == null)
          throw e;
        mKeystoreTrustManager.checkServerTrusted(chain, authType);
      }
      catch (CertificateException e1)
      {
        // Only an expired or not-yet-valid leaf certificate stops it from being treated as self
        // signed; other validity problems leave it valid.
        boolean certificateValid = true;
        try
        {
          chain[0].checkValidity();
        }
        catch (CertificateExpiredException | CertificateNotYetValidException e2)
        {
          certificateValid = false;
        }
        // a valid certificate whose path cannot be verified is treated as self signed
        if (e1.getCause() != null &&
                    (e1.getCause() instanceof CertPathValidatorException ||
                             e1.getCause() instanceof CertPathBuilderException) && certificateValid)
        {
          // The list is shared by all instances and threads, so both the membership check and the
          // add are done under its lock to avoid duplicates.
          synchronized (sSelfSignedCerts)
          {
            if (!sSelfSignedCerts.contains(chain[0]))
              sSelfSignedCerts.add(chain[0]);
            // silently allow all signers
            if (sTrustAllSigners)
              return;
          }
          // Wrapping lets extractCertificate find the certificate later through the
          // SSLHandshakeException cause.
          e1 = new SelfSignedCertificateException(e1.getMessage(), e1, chain[0]);
        }

        // check if the user has already responded to this certificate
        Boolean trusted = getSessionTrust(chain[0]);
        if (trusted == null)
        {
          if (sSelfSignedCertificateListener != null)
          {
            // The listener is consulted on every handshake whose certificate has no session
            // decision; responses without caching enabled are not remembered.
            final SelfSignedResponse response = sSelfSignedCertificateListener.checkServerTrusted(chain, authType);
            if (response != null)
            {
              trusted = response.isTrusted();
              if (response.isCacheEnabled())
                sCertSession.put(chain[0], trusted);
            }
            else
            {
              // A null response counts as a rejection and rethrows the original failure.
              throw e1;
            }
          }
          else
          {
            // no listener
            throw e1;
          }
        }
        if (!trusted)
          throw e1;
      }
    }
  }

  @Override
  public X509Certificate[] getAcceptedIssuers()
  {
    if (mKeystoreTrustManager != null)
    {
      // Issuers from both managers are combined so clients can present certificates accepted by
      // either.
      return ArrayUtils.concat(new X509Certificate[][]{mStandardTrustManager.getAcceptedIssuers(),
              mKeystoreTrustManager.getAcceptedIssuers()});
    }
    return mStandardTrustManager.getAcceptedIssuers();
  }
}
