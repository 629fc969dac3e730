/*
 * Shows a fixed HTML string in an Android WebView hosted in Compose, centred inside a Box. The
 * page is encoded as base64 before loading, and the WebView's settings get force-dark support
 * through a project helper. The private preview renders a sample page that carries its own light
 * and dark styles, so the day and night previews both show styled text.
 */
package com.norbetra.android.infra.base.components

import android.util.Base64
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.norbetra.android.core.utils.setSupportForceDark
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun StaticWebViewCompose(html: String, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The page is loaded only in factory, which runs when the WebView is first created, and no
        // update block is given.
        AndroidView(
            factory = { context ->
                WebView(context).also { webView ->
                    webView.settings.setSupportForceDark(context, true)
                    // Loading as base64 means characters such as '#', '%' or '?' in the HTML need
                    // no percent-encoding. toByteArray() uses UTF-8, which matches the declared
                    // charset, and NO_PADDING leaves off trailing '='.
                    webView.loadData(
                        Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING),
                        "text/html; charset=utf-8",
                        "base64",
                    )
                }
            },
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    StaticWebViewCompose(body)
}

/**
 * The meta color-scheme tag and the prefers-color-scheme media queries let the page choose its own
 * colours for light or dark mode.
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
    <b>(Ukázková 1 - Vzorová 2).</b> Budeme vás kontaktovat pro více detailů. Norbetra <a
            href="tel://555000111">555 000 111</a></p>
</body>
</html>
""".trimIndent()
