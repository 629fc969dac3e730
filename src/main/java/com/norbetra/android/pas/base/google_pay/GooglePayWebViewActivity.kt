/*
 * Hosts a full-screen WebView that either runs a 3DS challenge or loads a fingerprint page,
 * depending on the Mode passed in the launch intent. newIntent stores the mode under the "mode"
 * extra. onCreate reads it back, closes at once if it is missing, and otherwise sets Compose
 * content that shows the WebView with a spinner over it while a page loads. For 3DS,
 * load3DSHtmlWrapper loads a generated page that submits the vars to the target.
 * handle3DSRedirectUrl then ends the activity with RESULT_OK or RESULT_CANCELED once navigation
 * reaches THREE_DS_REDIRECT_URL.
 */
package com.norbetra.android.pas.base.google_pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlin.time.Duration.Companion.seconds

class GooglePayWebViewActivity : ComponentActivity() {

    /**
     * Mode is Parcelable so it can travel as an intent extra; in ThreeDS a null method means GET
     * and null vars mean no hidden fields.
     */
    sealed class Mode : Parcelable {
        @Parcelize
        data class ThreeDS(
            val url: String,
            val method: String? = null,
            val vars: Map<String, String>? = null,
        ) : Mode()

        @Parcelize
        data class Fingerprint(
            val url: String,
        ) : Mode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing translucent status and drawing bar backgrounds with a transparent color lets
        // the content show behind the status bar.
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        // This is null when the intent has no "mode" extra, for example when it was not built by
        // newIntent; the activity then closes without showing anything.
        val mode = intent.getParcelableExtra<Mode>("mode")
        if (mode == null) {
            finishWithoutAnimation()
            return
        }

        // The fingerprint page gets at most five seconds before the activity closes.
        if (mode is Mode.Fingerprint) {
            // lifecycleScope cancels this delay if the activity is destroyed first. A timeout
            // finish sets no result, so the caller gets the default RESULT_CANCELED rather than
            // the RESULT_OK set when the page finishes.
            lifecycleScope.launch {
                delay(5.seconds)
                finishWithoutAnimation()
            }
        }

        setContent {
            // Here this is the activity, handed down so the back handler and WebView callbacks can
            // finish it.
            OnCreateContent(mode, this)
        }
    }

    // Builds a page that auto-submits a form with the 3DS vars to the target URL.
    internal fun load3DSHtmlWrapper(webView: WebView, mode: Mode.ThreeDS) {
        // A null method falls back to GET.
        val method = mode.method ?: "GET"
        val url = mode.url
        val vars = mode.vars ?: mapOf()
        // Each var becomes an object entry, e.g. key k with value a'b gives {'k': 'a\'b'}; an
        // empty map gives {}, so the form is submitted with no hidden fields.
        val content = """
                <!DOCTYPE html>
                <html lang="en">
                <head>
                <meta charset="utf-8">
                <meta name="viewport" content="width=device-width, user-scalable=no">
            
                <script type="text/javascript">
                function sendForm() {
                    const form = document.createElement("form");
                    const vars = ${
            vars.entries.joinToString(", ", "{", "}") { (key, value) -> "'${key.escapeJs()}': '${value.escapeJs()}'" }
        };
            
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

        // The null base URL makes the page load from the string itself; the form submit then
        // navigates the WebView to the target, and that navigation passes through the factory's
        // client hooks.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    /**
     * Returns true for any URL with the redirect prefix, even without an outcome. For example,
     * ...?outcome=SUCCESS gives RESULT_OK and ...?outcome=FAILED gives RESULT_CANCELED. With no
     * outcome, nothing is finished, but the caller still treats the URL as handled.
     */
    internal fun handle3DSRedirectUrl(urlString: String): Boolean {
        if (urlString.startsWith(THREE_DS_REDIRECT_URL)) {
            Uri.parse(urlString).getQueryParameter("outcome")?.let {
                when (it) {
                    "SUCCESS" -> {
                        setResult(Activity.RESULT_OK)
                        finishWithoutAnimation()
                    }
                    else -> {
                        setResult(Activity.RESULT_CANCELED)
                        finishWithoutAnimation()
                    }
                }
            }
            return true
        }

        return false
    }

    /**
     * overridePendingTransition(0, 0) right after finish suppresses the exit animation.
     */
    internal fun finishWithoutAnimation() {
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * The URL is matched as a string prefix by handle3DSRedirectUrl.
         */
        const val THREE_DS_REDIRECT_URL = "https://webviewfinish"

        fun newIntent(context: Context, mode: Mode) = Intent(context, GooglePayWebViewActivity::class.java).apply {
            putExtra("mode", mode)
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

@Composable
private fun OnCreateContent(mode: GooglePayWebViewActivity.Mode, activity: GooglePayWebViewActivity) {
    // This scope is tied to the composition; the factory uses it to clear isLoading.
    val scope = rememberCoroutineScope()
    // isLoading starts true, so the spinner shows until the first page finishes; the WebView
    // client changes it at each page start and finish.
    val isLoading = remember { mutableStateOf(true) }
    // Keying remember on activity keeps one action instance across recompositions.
    BackHandler(onBack = remember(activity) { FinishActivityAction(activity) })
    Box(modifier = Modifier.fillMaxSize()) {
        // AndroidView calls the factory once to create the WebView.
        AndroidView(
            factory = GooglePayWebViewFactory(mode, activity, scope, isLoading),
            modifier = Modifier.fillMaxSize(),
        )
        if (isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
