/*
 * Computes the SHA-1 fingerprint of the app's own signing certificate and compares it with an
 * expected fingerprint string. check() is the only public entry point: it calls
 * getCertificateSHA1Fingerprint(), which reads the first signature from PackageManager, rebuilds
 * it as an X.509 certificate, hashes its encoding and formats the digest through
 * byte2HexFormatted(). Both sides are trimmed before the comparison.
 */
package cn.gov.cynera.sh.maritimemanager.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

/**
 * 获取签名信息并验证
 */
class SignCheck {
    private val context: Context
    /**
     * Expected fingerprint in uppercase, colon-separated hex; check() replaces it with its trimmed
     * form.
     */
    private var realCer: String

    constructor(context: Context, realCer: String) {
        this.context = context
        this.realCer = realCer
    }

    /**
     * Returns two uppercase hex digits per byte joined by ':', so n bytes give 3n-1 chars.
     * Negative bytes sign-extend, so -1 gives "ffffffff" and only the last two digits are kept
     * ("FF"). Byte 10 gives "a", which is padded to "0A". [10, -1] becomes "0A:FF".
     */
    private fun byte2HexFormatted(arr: ByteArray): String {
        val str = StringBuilder(arr.size * 2)
        var i = 0
        while (i < arr.size) {
            var h = Integer.toHexString(arr[i].toInt())
            val l = h.length
            if (l == 1) h = "0$h"
            if (l > 2) h = h.substring(l - 2, l)
            str.append(h.uppercase(Locale.getDefault()))
            if (i < arr.size - 1) str.append(':')
            i++
        }
        return str.toString()
    }

    /**
     * Returns null when the SHA1 digest or the certificate encoding is unavailable. If the package
     * lookup, factory or parsing fails, the following !! throws instead.
     */
    private fun getCertificateSHA1Fingerprint(): String? {
        var pm: PackageManager = context.getPackageManager()
        var packageName: String = context.getPackageName()
        var flags: Int = PackageManager.GET_SIGNATURES
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = pm.getPackageInfo(packageName, flags)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Only the first signer is compared, even when the package carries several signatures.
        val signatures = packageInfo!!.signatures!!
        val cert = signatures[0].toByteArray()
        val input = ByteArrayInputStream(cert)
        var cf: CertificateFactory? = null
        try {
            cf = CertificateFactory.getInstance("X509")
        } catch (e: Exception) {
        }
        var c: X509Certificate? = null
        try {
            c = cf!!.generateCertificate(input) as X509Certificate
        } catch (e: Exception) {
        }
        var hexString: String? = null
        try {
            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            // The digest covers the whole DER-encoded certificate.
            val publicKey = md.digest(c!!.encoded)
            hexString = byte2HexFormatted(publicKey)
        } catch (e1: NoSuchAlgorithmException) {
        } catch (e: CertificateEncodingException) {
        }
        return hexString
    }

    //接下来进行签名验证
    fun check(): Boolean {
        // Trimming drops every leading or trailing char at or below space, including newlines. A
        // null fingerprint stays null.
        var debug: String? = getCertificateSHA1Fingerprint()?.trim { it <= ' ' }
        realCer = realCer.trim { it <= ' ' }
        var debug2: String? = realCer
        // Kotlin's String?.equals is null-safe. Because realCer is non-null, a null fingerprint
        // yields false.
        if (debug2.equals(debug)) {
            return true
        } else {
            return false
        }
    }
}
