/*
 * Bundles the app name, version, selected environment and HTTP logging settings into one value;
 * chuckerInterceptor may be null.
 */
package com.norbetra.android.base.di

import com.norbetra.android.core.network.HttpLoggerConfig
import okhttp3.Interceptor

data class AppSettings(
    val appName: String,
    val versionCode: Int,
    val versionName: String,
    val envConfig: EnvConfig,
    val httpLoggerConfig: HttpLoggerConfig,
    val chuckerInterceptor: Interceptor?,
)
