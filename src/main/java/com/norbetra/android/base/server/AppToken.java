/*
 * Produces a token string for the app: the SHA-1 digest of the first signing certificate, written
 * as uppercase hex pairs joined by colons. get computes the token once and caches it in the
 * instance. The computation reads the package signatures from PackageManager, parses them as an
 * X.509 certificate, hashes its encoding and formats the bytes through byte2HexFormatted. Checked
 * exceptions along the way are logged, not rethrown.
 */
package com.norbetra.android.base.server;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.norbetra.android.base.di.BaseScope;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.inject.Inject;

@BaseScope
public class AppToken {

    private static final String TAG = "AppToken";

    /**
     * Cached fingerprint; it stays null until a computation returns a value.
     */
    private String mToken;
    private final Context mContext;

    /**
     * Constructor.
     *
     * @param context Caller context.
     */
    @Inject
    public AppToken(final Context context) {
        mContext = context;
    }

    /**
     * Get application token.
     *
     * @return Return token string.
     */
    public String get() {
        // A null result is not stored as a value, so after a failed computation the next call
        // tries again.
        if (mToken == null) {
            mToken = getCertificateSHA1Fingerprint();
        }
        return mToken;
    }

    /**
     * Computes the SHA-1 fingerprint of the app's signing certificate.
     *
     * @return Return token string.
     */
    private String getCertificateSHA1Fingerprint() {
        // Algorithm name passed to MessageDigest.getInstance. A SHA-1 digest is 20 bytes, so the
        // token has 20 hex pairs and 19 colons, 59 characters in all.
        String type = "SHA1";

        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();

        PackageInfo packageInfo = null;
        try {
            // The GET_SIGNATURES flag makes PackageManager fill packageInfo.signatures with the
            // signing certificates.
            packageInfo = pm
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.wtf(TAG, e);
        }

        // only the first signature is used
        Signature[] signatures = packageInfo.signatures;

        byte[] cert = signatures[0].toByteArray();
        // The signature bytes are the encoded certificate, which the CertificateFactory below
        // parses as X.509.
        InputStream input = new ByteArrayInputStream(cert);

        CertificateFactory cf = null;
        X509Certificate c = null;
        try {
            cf = CertificateFactory.getInstance("X509");
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            Log.w(TAG, e);
        }

        String hexString = null;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(type);
            // Hashes the certificate's whole encoded form, and the digest bytes are then turned
            // into the hex string.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);

        } catch (NoSuchAlgorithmException e) {
            Log.w(TAG, e);
        } catch (CertificateEncodingException e) {
            Log.w(TAG, e);
        }

        return hexString;
    }

    /**
     * Convert array of bytes to string.
     *
     * @param arr byte array
     * @return Hex string representation
     */
    private String byte2HexFormatted(final byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes. For example, 0xAB (-85) gives "ffffffab",
            // which is cut to "ab" below, while 0x05 gives "5", which is padded to "05".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            // A colon is added only between pairs, so the bytes {0x05, 0xAB} become "05:AB".
            if (i < (arr.length - 1)) {
                str.append(':');
            }
        }
        return str.toString();
    }

}
