/*
 * Configures WebView dark rendering from the context's night-mode setting. setSupportForceDark
 * picks a theme on API 33 and above; on older versions it sets the force-dark mode and can also
 * allow algorithmic darkening and limit the strategy to the page's own dark theme. Each private
 * helper checks WebViewFeature support before calling WebSettingsCompat, so an unsupported WebView
 * build leaves the settings unchanged.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import androidx.annotation.RequiresApi
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.norbetra.android.core.R

/**
 * On API 33 and above the flag enables algorithmic darkening only when true, while below 33 the
 * darkening and strategy steps run only when it is false.
 */
fun WebSettings.setSupportForceDark(context: Context, forceEvenIfNotSupported: Boolean = false) {
    val configuration = context.resources.configuration
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            if (configuration.isNightMode) context.setTheme(R.style.WebViewThemeDark)
            else context.setTheme(R.style.WebViewThemeLight)
            if (forceEvenIfNotSupported) {
                enableAlgorithmicDarkening()
            }
        }
        else -> {
            setForceDark(configuration)

            if (!forceEvenIfNotSupported) {
                // Allow algorithmic darkening where the platform supports it
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    enableAlgorithmicDarkening()
                }

                // Use only the page's own dark theme, without user-agent darkening
                if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                    WebSettingsCompat.setForceDarkStrategy(
                        this,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY,
                    )
                }
            }
        }
    }
}

/**
 * Both callers reach this only at API Q or above: one through the TIRAMISU branch and the other
 * through its own SDK check.
 */
@RequiresApi(Build.VERSION_CODES.Q)
private fun WebSettings.enableAlgorithmicDarkening() {
    if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(this, true)
    }
}

private fun WebSettings.setForceDark(configuration: Configuration) {
    if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
        WebSettingsCompat.setForceDark(
            this,
            when {
                configuration.isNightMode -> WebSettingsCompat.FORCE_DARK_ON
                else -> WebSettingsCompat.FORCE_DARK_OFF
            }
        )
    }
}

/**
 * The mask separates the night bits from the UI-mode type bits, so a normal-type night mode of
 * 0x21 masks to 0x20, which equals UI_MODE_NIGHT_YES.
 */
private val Configuration.isNightMode get() = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun isWebViewPaymentRequestSupported() = WebViewFeature.isFeatureSupported("PAYMENT_REQUEST")
