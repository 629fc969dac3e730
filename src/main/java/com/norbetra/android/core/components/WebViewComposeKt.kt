/*
 * Shows a web page inside Compose by wrapping a WebView in an AndroidView, with a centred spinner
 * on top until the page has loaded. The factory builds and configures the WebView once and loads
 * the first URL. The update block reloads only when the url argument changes. A remembered
 * reference to the WebView is shared by the factory, the back handler and the dispose effect.
 * Page-finished callbacks hide the loader and start one collector that forwards script commands
 * from the command flow into the page.
 */
package com.norbetra.android.core.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.isWebViewPaymentRequestSupported
import com.norbetra.android.core.utils.setSupportForceDark
import com.norbetra.android.core.utils.startPhoneIntent

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TEL_PREFIX: String = "tel:";

/**
 * Composable Webview using AndroidView.
 * User can go back (when available) registered onBackPressedDispatcher or allow going back to page history.
 * JS initializations defined via jsInterface, js is controller by webViewCommandFlow.
 * Extended WebChrome client might be passed to as needed.
 */
@Composable
fun WebViewCompose(
    url: String,
    additionalHttpHeaders: Map<String, String> = mapOf(),
    jsInterface: JsInterface? = null,
    webViewCommandFlow: WebViewCommandFlow? = null,
    webChromeClient: WebChromeClient? = null,
    allowPageHistory: Boolean,
    importantForAutofill: Boolean = false,
    onBackPressed: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Starts true and is only set to false, half a second after any page finishes loading. Reloads
    // from update do not set it back to true.
    val isLoading = remember { mutableStateOf(true) }
    // Set by the factory and cleared on dispose. The back handler reads it, so a null reference
    // means back presses go to onBackPressed.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // URL most recently passed to loadUrl, so recompositions only reload when it changes
    val loadedUrl = remember { arrayOf(url) }

    // Drop the WebView reference when leaving the composition
    DisposableEffect(Unit) {
        onDispose { webViewRef.value = null }
    }

    // Go back in page history when allowed and possible, otherwise delegate to onBackPressed
    BackHandler {
        // Comparing with true also covers a null reference, so back falls through to onBackPressed
        // instead of being swallowed.
        if (allowPageHistory && webViewRef.value?.canGoBack() == true) {
            webViewRef.value?.goBack()
        } else {
            onBackPressed.invoke()
        }
    }

    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        AndroidView(
            factory = {
                val commandAlreadyRegistered = AtomicBoolean(false)

                WebView(context).apply {
                    webViewRef.value = this
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.setSupportZoom(true)
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    settings.domStorageEnabled = true
                    // Here it is the Context handed to the factory lambda, not the WebView.
                    settings.setSupportForceDark(it)
                    if (isWebViewPaymentRequestSupported()) {
                        WebSettingsCompat.setPaymentRequestEnabled(settings, true)
                    }
                    if (importantForAutofill) {
                        this.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                    }
                    // Downloads are not handled in the WebView: the URL is passed to whichever
                    // activity handles ACTION_VIEW. If no activity can take it, startActivity
                    // throws, and the failure is logged at INFO level.
                    setDownloadListener { url, _, _, _, _ ->
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                            )
                        } catch (e: Exception) {
                            Logger.datadog(
                                "WebView - file download failed",
                                "url: $url",
                                Log.INFO,
                                e
                            )
                        }
                    }
                    // Registered before loadUrl at the end of the factory, so the first page can
                    // already reach the object under it.name.
                    jsInterface?.let {
                        addJavascriptInterface(it.value, it.name)
                    }
                    webChromeClient?.let { this.webChromeClient = it }
                    this.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            // Uses the remembered scope, so both coroutines are cancelled when
                            // this composable leaves the composition.
                            coroutineScope.launch {
                                // Hide the loader shortly after the page has finished
                                delay(500)
                                isLoading.value = false
                            }
                            // A separate launch is needed because collect suspends for as long as
                            // the flow stays open, which would block anything placed after it.
                            coroutineScope.launch {
                                // Collect commands only once, on the first finished page
                                if (commandAlreadyRegistered.getAndSet(true)) {
                                    return@launch
                                }
                                webViewCommandFlow?.flow?.collect { command ->
                                    when (command) {
                                        is WebViewCommandFlow.Command.JsCall -> {
                                            try {
                                                Logger.logcat("WebViewCommandFlow.Command.JsCall: ${command.script}")
                                                // The callback is null, so any result of the script
                                                // is discarded. The view is the one passed to the
                                                // first onPageFinished.
                                                view.evaluateJavascript(command.script, null)
                                            } catch (ex: Exception) {
                                                Logger.datadog(
                                                    "WebView",
                                                    "JS command execution failed: ${command.script}",
                                                    Log.WARN,
                                                    ex
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            val stringUrl = request?.url?.toString()

                            // For tel:+123 the prefix is removed and +123 goes to
                            // startPhoneIntent. Returning true stops the WebView from trying to
                            // load the tel link itself.
                            return if (stringUrl?.startsWith(TEL_PREFIX) == true) {
                                // catches links for calling, opens dial activity
                                startPhoneIntent(it, stringUrl.removePrefix(TEL_PREFIX), "WebView")
                                true // Cancel loading
                            } else {
                                // Every non-tel URL, and a null request, keeps the default WebView
                                // behaviour.
                                super.shouldOverrideUrlLoading(view, request)
                            }
                        }
                    }
                    // loadedUrl already holds this url, so the update call straight after the
                    // factory does not load it a second time.
                    loadUrl(url, additionalHttpHeaders)
                }
            },
            update = {
                if (loadedUrl[0] != url) {
                    loadedUrl[0] = url
                    it.loadUrl(url, additionalHttpHeaders)
                }
            }
        )
        // Declared after the AndroidView inside the Box, so the spinner is drawn centred on top of
        // the web page.
        if (isLoading.value) {
            CircularProgressIndicator()
        }
    }
}
