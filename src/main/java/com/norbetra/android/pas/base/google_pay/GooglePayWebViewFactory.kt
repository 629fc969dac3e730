/*
 * Builds the WebView for the activity's Compose content and connects its page callbacks to the
 * activity according to the mode. The view is handed to AndroidView as its factory. It gets
 * JavaScript, DOM storage, zoom and force-dark settings, then loads either the fingerprint URL or
 * the generated 3DS form page. Its client sets isLoading to true at each page start and to false
 * at each finish, which drives the spinner. In fingerprint mode the first finished page ends the
 * activity with RESULT_OK. In 3DS mode every intercepted navigation and every finished page is
 * checked against the redirect URL.
 */
package com.norbetra.android.pas.base.google_pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.norbetra.android.core.utils.setSupportForceDark
import com.norbetra.android.pas.base.google_pay.GooglePayWebViewActivity.Mode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GooglePayWebViewFactory(
    private val mode: Mode,
    private val activity: GooglePayWebViewActivity,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
) : (Context) -> WebView {

    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            if (mode is Mode.Fingerprint) {
                // 0 is a fully transparent color, so the activity's background shows through the
                // fingerprint page.
                setBackgroundColor(0)
            }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            with(settings) {
                // JavaScript is needed because the 3DS wrapper page submits its form from an
                // onload script.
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
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // This state update goes through the composition's scope, whereas
                    // onPageStarted writes it directly.
                    scope.launch {
                        isLoading.value = false
                    }
                    // Any page finishing in fingerprint mode, whatever its URL, closes the
                    // activity with RESULT_OK.
                    if (mode is Mode.Fingerprint) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finishWithoutAnimation()
                    } else if (mode is Mode.ThreeDS) {
                        // This catches redirect URLs that finish loading without being intercepted
                        // in shouldOverrideUrlLoading; the Boolean result is ignored here.
                        activity.handle3DSRedirectUrl(url)
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    isLoading.value = true
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (mode is Mode.ThreeDS) {
                        request?.let {
                            // Returning true stops the WebView from loading the redirect URL, even
                            // when it carries no outcome parameter.
                            if (activity.handle3DSRedirectUrl(it.url.toString())) {
                                return true
                            }
                        }
                    }
                    // All other URLs fall through to the default handling and load in the WebView.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            if (mode is Mode.Fingerprint) {
                loadUrl(mode.url)
            } else if (mode is Mode.ThreeDS) {
                // The 3DS page is built and loaded by the activity.
                activity.load3DSHtmlWrapper(this, mode)
            }
        }
    }
}
