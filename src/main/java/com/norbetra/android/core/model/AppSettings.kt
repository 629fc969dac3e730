/*
 * Groups the app name, version, environment and HTTP logging settings into one value; the nullable
 * Chucker interceptor may be absent.
 */
package com.norbetra.android.core.model

import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import okhttp3.Interceptor

data class AppSettings(
    val appName: String,
    val versionCode: Int,
    val versionName: String,
    val envConfig: EnvConfig,
    val httpLoggerConfig: HttpLoggerConfig,
    val chuckerInterceptor: Interceptor?,
)
