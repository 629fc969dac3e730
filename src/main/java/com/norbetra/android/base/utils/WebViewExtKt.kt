/*
 * Sets how a WebView renders in dark mode from the device's night setting. From Android 13 it only
 * sets a light or dark theme on the context, adding algorithmic darkening when forced; below that
 * it applies force dark and, unless forced, allows algorithmic darkening and a darkening strategy.
 */
@file:JvmName("WebViewExtKt")

package com.norbetra.android.base.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.norbetra.android.core.R

fun WebSettings.setSupportForceDark(context: Context, forceEvenIfNotSupported: Boolean = false) {
    val configuration = context.resources.configuration
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (configuration.isNightMode()) {
            context.setTheme(R.style.WebViewThemeDark)
        } else {
            context.setTheme(R.style.WebViewThemeLight)
        }

        // Each darkening call is skipped silently when the WebView lacks the feature.
        if (forceEvenIfNotSupported) {
            enableAlgorithmicDarkening()
        }
        return
    }

    // Force dark is turned on or off from the current night mode.
    setForceDark(configuration)

    // The forced flag works in opposite ways: from Android 13 it adds darkening, but below Android
    // 13 it skips these extra steps.
    if (!forceEvenIfNotSupported) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enableAlgorithmicDarkening()
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            WebSettingsCompat.setForceDarkStrategy(this, 1)
        }
    }
}

private fun WebSettings.enableAlgorithmicDarkening() {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(this, true)
    }
}

private fun WebSettings.setForceDark(configuration: Configuration) {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(
            this,
            if (configuration.isNightMode()) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
        )
    }
}

private fun Configuration.isNightMode(): Boolean {
    // Masking keeps only the night bits of uiMode, so the UI type bits do not affect the
    // comparison.
    return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
