/*
 * Adds a User-Agent header to every request, built from app settings, device build data and the
 * current default locale.
 */
package com.norbetra.android.core.server.interceptor

import android.os.Build
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.model.AppSettings
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

@SingleIn(CoreGraphScope::class)
class UserAgentInterceptor @Inject constructor(
    appSettings: AppSettings,
) : Interceptor {

    private val userAgent: String

    /**
     * Built once at construction, for example "App;Android;42;1.0;Maker;Model;34". Locale.ENGLISH
     * keeps the number formatting fixed.
     */
    init {
        userAgent = String.format(
            Locale.ENGLISH,
            "%s;Android;%d;%s;%s;%s;%s",
            appSettings.appName,
            appSettings.versionCode,
            appSettings.versionName,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.SDK_INT
        )
    }

    private val localeHeader: String
        get() {
            // Read on every request, so locale changes take effect; gives "en_US", or "en_" when
            // the locale has no country.
            val locale = Locale.getDefault()
            return "${locale.language}_${locale.country}"
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so any existing User-Agent is kept alongside.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("User-Agent", "$userAgent;$localeHeader")
                .build()
        )
    }
}
