package com.norbetra.android.base.components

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
        // Runs only when the view is created. Without an update block, a new html value is not
        // reloaded.
        AndroidView({
            WebView(it).apply {
                settings.setSupportForceDark(it, true)
                // Encoded to Base64 because loadData reads '#' and '%' in plain data as URL
                // syntax, which would cut off text such as the #002250 colour. toByteArray uses
                // UTF-8, and the charset says so, so accented text survives.
                loadData(Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
            }
        })
    }
}

// language=html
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
                href="tel://000000000">000 000 000</a></p>
    </body>
    </html>
""".trimIndent()

@DayNightPreview
@Composable
private fun Preview() {
    StaticWebViewCompose(html = body)
}
