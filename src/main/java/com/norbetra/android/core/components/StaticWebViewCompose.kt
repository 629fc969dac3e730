/*
 * Shows a fixed HTML string in an Android WebView embedded in Compose and centers it in a Box. The
 * factory builds the WebView and turns on forced-dark support. The update callback runs on each
 * recomposition and reloads the page from the current html. A private preview renders a sample
 * page whose CSS switches colors by prefers-color-scheme.
 */
package com.norbetra.android.core.components

import android.content.Context
import android.util.Base64
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.setSupportForceDark

@Composable
fun StaticWebViewCompose(
    html: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The factory lambda is kept across recompositions and rebuilt only when html changes. In
        // update, the html is encoded with Kotlin's default UTF-8 to match the declared charset.
        // It is then Base64-encoded with the "base64" flag, so non-ASCII text and characters that
        // would otherwise need URL escaping arrive unchanged.
        AndroidView(
            factory = remember(html) {
                { context: Context ->
                    val webView = WebView(context)
                    // Passing true lets a dark theme darken pages that do not style themselves.
                    webView.settings.setSupportForceDark(context, true)
                    webView
                }
            },
            update = { webView ->
                webView.loadData(
                    Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64"
                )
            }
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    StaticWebViewCompose(body)
}

/**
 * The color-scheme meta tag and media queries make the sample follow light or dark mode.
 */
private val body = """
    <html>
    <head>
        <meta name="color-scheme" content="dark light">
        <style type="text/css">
            @media (prefers-color-scheme: light) { body{color: #002250; background-color: #ffffff;}}
            @media (prefers-color-scheme: dark) { body{color: #DFFFFFFF; background-color: #131C25;}}
        </style>
    </head>
    <body><p>Dobrý den, zaznamenali jsme velký rozdíl mezi vámi nabízenou cenou a reálnou cenou u jízdy
        <b>(Ukazkova 1 - Vzorova 2).</b> Budeme vás kontaktovat pro více detailů. Vzorova Doprava <a
                href="tel://000000000">000 000 000</a></p>
    </body>
    </html>
""".trimIndent()
