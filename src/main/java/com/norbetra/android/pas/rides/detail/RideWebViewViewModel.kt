/*
 * Holds the ride page URL and a command flow that the WebView consumes. initJSBridge launches a
 * coroutine that sends a JavaScript call enabling card payment. It sends a second call enabling
 * Google Pay only when the device supports WebView payment requests.
 */
package com.norbetra.android.pas.rides.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.components.WebViewCommandFlow
import com.norbetra.android.core.utils.isWebViewPaymentRequestSupported
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch

@AssistedInject
class RideWebViewViewModel(@Assisted val url: String) : ViewModel() {
    val webViewCommandFlow = WebViewCommandFlow()

    fun initJSBridge() {
        // viewModelScope cancels any pending sends when the view model is cleared.
        viewModelScope.launch {
            enablePaymentMethodsInWebView()
        }
    }

    private suspend fun enablePaymentMethodsInWebView() {
        webViewCommandFlow.send(WebViewCommandFlow.Command.JsCall("NativeBridge.enablePayByCardInWebView()"))
        // The card call has already been sent before this check.
        if (!isWebViewPaymentRequestSupported()) return
        webViewCommandFlow.send(WebViewCommandFlow.Command.JsCall("NativeBridge.enableGooglePayInWebView()"))
    }

    @AssistedFactory
    fun interface Factory {
        fun create(url: String): RideWebViewViewModel
    }
}
