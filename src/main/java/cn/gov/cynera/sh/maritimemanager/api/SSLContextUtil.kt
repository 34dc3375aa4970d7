package cn.gov.cynera.sh.maritimemanager.api

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings shared by the OkHttp clients: the platform's default trust store and hostname check.
 */
object SSLContextUtil {

    val HOSTNAME_VERIFIER: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    /**
     * The X509 trust manager of the default trust store; OkHttp needs it next to the socket factory.
     */
    val trustManagers: TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trust store.
        factory.init(null as KeyStore?)
        // Throws when no X509 manager exists; getDefaultSLLContext then returns null, and the lazy
        // value is tried again on next access.
        factory.trustManagers.first { it is X509TrustManager }
    }

    @JvmName("trustManagersCompat")
    fun getTrustManagers(): TrustManager = trustManagers

    /**
     * A TLS context over [trustManagers]; null when the platform cannot build one, and the clients
     * then keep OkHttp's own defaults.
     */
    fun getDefaultSLLContext(): SSLContext? {
        return try {
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers and random source: no client certificate and the default
            // SecureRandom.
            sslContext.init(null, arrayOf(trustManagers), null)
            sslContext
        } catch (e: Exception) {
            null
        }
    }
}
