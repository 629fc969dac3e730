/*
 * Matches a WebView's rendering to the app's night mode. The public extension themes the context
 * on Android 13 and later and toggles force dark below that; the private setters call
 * WebSettingsCompat only when WebViewFeature reports support.
 */
package com.norbetra.android.infra.base.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.norbetra.android.base.R

/**
 * Applies WebView theme and dark mode settings according to the current night mode.
 */
fun WebSettings.setSupportForceDark(context: Context, forceEvenIfNotSupported: Boolean = false) {
    val config = context.resources.configuration
    // Here only the theme and, if requested, algorithmic darkening are set; force dark and the
    // dark strategy stay untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.setTheme(
            if (isNightMode(config)) R.style.WebViewThemeDark
            else R.style.WebViewThemeLight
        )
        if (forceEvenIfNotSupported) {
            enableAlgorithmicDarkening()
        }
    } else {
        setForceDark(config)
        // With the flag set, this path stops after force dark and skips both algorithmic darkening
        // and the web-theme strategy.
        if (forceEvenIfNotSupported) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enableAlgorithmicDarkening()
        }
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            WebSettingsCompat.setForceDarkStrategy(
                this,
                WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
            )
        }
    }
}

private fun WebSettings.enableAlgorithmicDarkening() {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(this@enableAlgorithmicDarkening, true)
    }
}

private fun WebSettings.setForceDark(configuration: Configuration) {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(
            this,
            if (isNightMode(configuration)) WebSettingsCompat.FORCE_DARK_ON
            else WebSettingsCompat.FORCE_DARK_OFF,
        )
    }
}

/**
 * Only the night bits of uiMode count: 0x21 masks to 0x20, NIGHT_YES, giving true, while NIGHT_NO
 * or UNDEFINED give false.
 */
private fun isNightMode(configuration: Configuration): Boolean {
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
