/*
 * Sets a semicolon-separated User-Agent header on each request. The fixed part is built once from
 * app settings and device build data when the interceptor is constructed. The current default
 * locale is read on every call and appended, so a locale change shows up without rebuilding the
 * interceptor.
 */
package com.norbetra.android.base.retrofit2

import android.os.Build
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.base.di.BaseScope
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@BaseScope
class UserAgentInterceptor @Inject constructor(
    appSettings: AppSettings,
) : Interceptor {
    companion object {
        private const val SEPARATOR = ";"
    }

    private val userAgent = getUserAgent(appSettings)

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder()
            .addHeader("User-Agent", "$userAgent${SEPARATOR}${getLocaleHeader()}")
            .build()
        )

    /**
     * Gives language_country, for example en_US; an empty country gives a trailing underscore,
     * such as en_.
     */
    private fun getLocaleHeader(): String =
        Locale.getDefault().let {
            "${it.language}_${it.country}"
        }

    private fun getUserAgent(appSettings: AppSettings): String {
        val appName = appSettings.appName
        val versionCode = appSettings.versionCode
        val versionName = appSettings.versionName
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdkInt = Build.VERSION.SDK_INT
        // Locale.ENGLISH keeps the %d fields in ASCII digits whatever the device locale is; the
        // result looks like App;Android;42;1.2.0;maker;model;34.
        return String.format(Locale.ENGLISH, "%s${SEPARATOR}Android${SEPARATOR}%d${SEPARATOR}%s${SEPARATOR}%s${SEPARATOR}%s${SEPARATOR}%s",
            appName,
            versionCode,
            versionName,
            manufacturer,
            model,
            sdkInt
        )
    }
}
