/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate and returns it as
 * colon-separated upper-case hex. The value is worked out on the first get call and cached after
 * that, and a null from missing signatures or any exception is cached too.
 */
package com.norbetra.android.core.server

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.norbetra.android.core.di.CoreGraphScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

@Inject
@SingleIn(CoreGraphScope::class)
public class AppToken(
        private val context: Context,
) {

    /**
     * lazy is synchronized by default, so concurrent first calls still compute the hash only once.
     */
    private val token by lazy { getCertificateSHA1Fingerprint() }

    public fun get(): String? {
        return token
    }

    private fun getCertificateSHA1Fingerprint(): String? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            packageInfo.signatures?.let {
                // Only the first signature is hashed. An empty array makes this index throw, and
                // the catch turns that into null.
                val certificate = it[0].toByteArray()
                val input: InputStream = ByteArrayInputStream(certificate)
                val cf = CertificateFactory.getInstance("X509")
                val c = cf.generateCertificate(input) as X509Certificate
                val md = MessageDigest.getInstance("SHA1")

                md.digest(c.encoded).byte2HexFormatted()
            }
        } catch (e: Exception) {
            Log.wtf(TAG, e)
            null
        }
    }

    // Formats bytes as upper-case hex pairs separated by ':'
    private fun ByteArray.byte2HexFormatted(): String {
        val str = StringBuilder(this.size * 2)
        for (i in this.indices) {
            // toHexString widens the byte to a signed int. So -1 gives "ffffffff", which is cut to
            // its last two digits, and 10 gives "a", which is padded to "0a". The bytes 0x0A, 0xFF
            // therefore format as "0A:FF".
            var h = Integer.toHexString(this[i].toInt())
            val l = h.length
            if (l == 1) {
                h = "0$h"
            }
            if (l > 2) {
                h = h.substring(l - 2, l)
            }
            str.append(h.uppercase())
            if (i < this.size - 1) {
                str.append(':')
            }
        }
        return str.toString()
    }

    companion object {
        private const val TAG = "AppToken"
    }

}
