/*
 * Top-level factories for fixed configuration values; provideAppConfig builds a new AppConfig on
 * each call, and PassengerComponent's graph-scoped provider calls it once per graph.
 */
package com.nornera.app.norbetra.passenger.injection

import com.norbetra.android.core.model.EnvConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel

fun provideAppConfig(): AppConfig {
    return AppConfig(
        launchDarklyKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY",
        recaptchaKey = "YOUR_RECAPTCHA_SITE_KEY",
    )
}

fun provideEnvConfig(): EnvConfig {
    // Returns PROD on every call, with no switch here.
    return EnvConfig.PROD
}

fun provideHttpLoggerConfig(): HttpLoggerConfig {
    return HttpLoggerConfig(HttpLoggerLevel.NONE, HttpLoggerLevel.PATH, false)
}
