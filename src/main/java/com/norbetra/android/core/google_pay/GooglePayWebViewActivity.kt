/*
 * Hosts a WebView in one of two modes, both passed in the launch Intent. Fingerprint mode loads a
 * URL in a transparent 1dp view and finishes with RESULT_OK when the first page finishes. If no
 * page finishes within a timeout, it finishes with no result set. ThreeDS mode shows a toolbar and
 * spinner, loads a local page that auto-submits a form to the challenge URL, and watches each
 * navigation for the redirect prefix. The redirect's outcome parameter picks RESULT_OK or
 * RESULT_CANCELED. The repository's web view launcher turns RESULT_OK into true.
 */
package com.norbetra.android.core.google_pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.norbetra.android.core.R as ALR
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.setSupportForceDark
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Upper bound on waiting for the fingerprint page before giving up.
 */
private const val FINGERPRINTING_TIMEOUT_SECONDS = 5

private const val SUCCESS_REDIRECT_PARAM = "outcome"
private const val SUCCESS_REDIRECT_PARAM_SUCCESS = "SUCCESS"

private const val ARG_MODE = "mode"

class GooglePayWebViewActivity : ComponentActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the status bar transparent and drawn by the window, matching the transparent root
        // box below.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = android.graphics.Color.TRANSPARENT
        }

        @Suppress("DEPRECATION")
        val mode = intent.getParcelableExtra<Mode>(INTENT_EXTRA_MODE)

        // With no mode there is nothing to load; finishing without setting a result gives the
        // caller RESULT_CANCELED.
        if (mode == null) {
            finishWithoutAnimation()
            return
        }

        // The timer finishes without a result, so a page that never finishes yields
        // RESULT_CANCELED. lifecycleScope cancels the timer if the activity is destroyed first.
        if (mode is Mode.Fingerprint) {
            lifecycleScope.launch {
                // Terminates waiting browser if WebView fails to call `onPageFinished`
                delay(FINGERPRINTING_TIMEOUT_SECONDS.toDuration(DurationUnit.SECONDS))
                finishWithoutAnimation()
            }
        }

        setContent {
            // True while a page loads; it drives the spinner, which only the visible 3DS view
            // shows.
            val loading = remember { mutableStateOf(true) }
            val scope = rememberCoroutineScope()

            AppTheme {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent)
                ) {
                    // Fingerprint mode hides the view by shrinking it to 1dp, leaving out the
                    // toolbar and spinner.
                    val invisibleWebview = mode is Mode.Fingerprint
                    val webViewModifier = Modifier.run {
                        when (invisibleWebview) {
                            // Invisible WebView takes up only a single dp
                            true -> size(1.dp)
                            else -> fillMaxSize()
                        }
                    }

                    Column(Modifier.then(webViewModifier)) {
                        if (!invisibleWebview) {
                            // The back icon finishes without a result, so the launcher reports
                            // false.
                            Toolbar(
                                title = stringResource(ALR.string.google_pay_3ds_title),
                                navigationIcon = NavigationIcon.BACK,
                                onNavigationClick = { finishWithoutAnimation() }
                            )
                        }
                        AndroidView(
                            factory = { context ->
                                WebView(context)
                                    .apply {
                                        when (invisibleWebview) {
                                            true -> setBackgroundColor(android.graphics.Color.TRANSPARENT)
                                            else -> { }
                                        }
                                        layoutParams = ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )

                                        settings.run {
                                            // JavaScript must be on for the 3DS wrapper, because
                                            // its form is submitted by an onload script.
                                            javaScriptEnabled = true
                                            loadWithOverviewMode = true
                                            useWideViewPort = true
                                            setSupportZoom(true)
                                            builtInZoomControls = true
                                            displayZoomControls = false
                                            domStorageEnabled = true

                                            setSupportForceDark(context)
                                        }

                                        webViewClient = object : WebViewClient() {
                                            // In ThreeDS mode a URL with the redirect prefix
                                            // returns true, which stops the WebView from loading
                                            // it. takeIf turns false into null, so any other URL
                                            // falls through to the default handling and loads
                                            // normally.
                                            override fun shouldOverrideUrlLoading(
                                                webview: WebView?,
                                                request: WebResourceRequest?
                                            ) =
                                                when (mode) {
                                                    is Mode.ThreeDS -> request?.url?.let {
                                                        handle3DSRedirectUrl(it.toString())
                                                    }?.takeIf { it } ?: super.shouldOverrideUrlLoading(
                                                        webview,
                                                        request
                                                    )

                                                    else -> super.shouldOverrideUrlLoading(
                                                        webview,
                                                        request
                                                    )
                                                }

                                            override fun onPageStarted(
                                                view: WebView?,
                                                url: String?,
                                                favicon: Bitmap?
                                            ) {
                                                super.onPageStarted(view, url, favicon)

                                                loading.value = true
                                            }

                                            override fun onPageFinished(webView: WebView, url: String) {
                                                super.onPageFinished(webView, url)
                                                // Clears the loading flag through the Compose scope.
                                                scope.launch { loading.value = false }

                                                // Fingerprint mode succeeds on the first finished
                                                // page, usually before the timeout fires. ThreeDS
                                                // re-checks the finished URL because
                                                // shouldOverrideUrlLoading is not called for every
                                                // navigation, POST requests for example.
                                                when (mode) {
                                                    is Mode.Fingerprint -> {
                                                        setResult(Activity.RESULT_OK)
                                                        finishWithoutAnimation()
                                                    }

                                                    is Mode.ThreeDS -> handle3DSRedirectUrl(url)
                                                }
                                            }
                                        }

                                        // Fingerprint mode loads its URL directly. ThreeDS starts
                                        // from a local page whose form carries the method and
                                        // fields to the challenge URL.
                                        when (mode) {
                                            is Mode.Fingerprint -> loadUrl(mode.url)
                                            is Mode.ThreeDS -> load3DSHtmlWrapper(this, mode) // Loading using HTML wrapper that submits a form
                                        }
                                    }
                            }
                        )
                    }
                    if (loading.value && !invisibleWebview) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }

    /**
     * Method defaults to GET. The vars map becomes a JavaScript object literal. For example, {a=1,
     * b=x'y} gives {'a': '1', 'b': 'x\'y'}, and a null or empty map gives {}, so the form then has
     * no hidden fields.
     */
    private fun load3DSHtmlWrapper(webView: WebView, mode: Mode.ThreeDS) {
        val method = mode.method ?: "GET"
        val url = mode.url
        val vars = mode.vars
        val keyVars = (vars ?: emptyMap()).entries.joinToString(prefix = "{", postfix = "}") {
            "'${it.key.escapeJs()}': '${it.value.escapeJs()}'"
        }
        val script =
            """
                <!DOCTYPE html>
                <html lang="en">
                <head>
                <meta charset="utf-8">
                <meta name="viewport" content="width=device-width, user-scalable=no">

                <script type="text/javascript">
                function sendForm() {
                    const form = document.createElement("form");
                    const vars = $keyVars;

                    form.setAttribute("method", "${method.escapeJs()}");
                    form.setAttribute("action", "${url.escapeJs()}");

                    for (const key in vars) {
                        if (vars.hasOwnProperty(key)) {
                            const hiddenField = document.createElement("input");
                            hiddenField.setAttribute("type", "hidden");
                            hiddenField.setAttribute("name", key);
                            hiddenField.setAttribute("value", vars[key]);
                            form.appendChild(hiddenField);
                        }
                    }

                    document.body.appendChild(form);
                    form.submit();
                }
                </script>
                </head>

                <body onload="sendForm();">
                <p>Redirecting...</p>
                </body>
                </html>
        """.trimIndent()

        // The base URL is null, so the wrapper itself has no site origin; the submitted form
        // navigates to the real page.
        webView.loadDataWithBaseURL(null, script, "text/html", "UTF-8", null)
    }

    /**
     * Returns true for any URL starting with the prefix, whether or not it finishes the activity.
     * For example, the prefix with ?outcome=SUCCESS gives RESULT_OK, and any other outcome value
     * gives RESULT_CANCELED.
     */
    private fun handle3DSRedirectUrl(urlString: String): Boolean {
        if (urlString.startsWith(THREE_DS_REDIRECT_URL)) {
            val outcome = Uri.parse(urlString).getQueryParameter(THREE_DS_REDIRECT_URL_OUTCOME_KEY)

            when (outcome) {
                THREE_DS_REDIRECT_URL_OUTCOME_SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finishWithoutAnimation()
                }

                // A redirect without an outcome parameter is blocked but leaves the activity open.
                null -> Unit

                else -> {
                    setResult(Activity.RESULT_CANCELED)
                    finishWithoutAnimation()
                }
            }
            return true
        }

        return false
    }

    private fun finishWithoutAnimation() {
        finish()
        // Setting a zero transition after finish suppresses the exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Parcelable so the chosen mode can travel as an Intent extra. In ThreeDS, vars become the
     * hidden form fields and a null method means GET.
     */
    sealed class Mode : Parcelable {
        @Parcelize
        data class Fingerprint(val url: String) : Mode()

        @Parcelize
        data class ThreeDS(
            val url: String,
            val method: String? = null,
            val vars: Map<String, String>? = null
        ) : Mode()
    }

    companion object {
        /**
         * Matched with startsWith, so any path or query after it still counts as the redirect.
         */
        const val THREE_DS_REDIRECT_URL = "https://webviewfinish"
        private const val THREE_DS_REDIRECT_URL_OUTCOME_KEY = "outcome"
        private const val THREE_DS_REDIRECT_URL_OUTCOME_SUCCESS = "SUCCESS"
        private const val INTENT_EXTRA_MODE = "mode"

        /**
         * Stores the mode under the same key that onCreate reads back.
         */
        fun newIntent(context: Context, mode: Mode) =
            Intent(context, GooglePayWebViewActivity::class.java)
                .apply {
                    putExtra(INTENT_EXTRA_MODE, mode)
                }
    }
}

// Escapes a value so it can sit inside a quoted JavaScript string in the page.
private fun String.escapeJs(): String = buildString {
    for (c in this@escapeJs) {
        when (c) {
            '\\' -> append("\\\\")
            '\'' -> append("\\'")
            '"' -> append("\\\"")
            '\n' -> append("\\n")
            '\r' -> append("\\r")
            '<' -> append("\\u003C")
            else -> append(c)
        }
    }
}
