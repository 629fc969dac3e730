/*
 * Exposes openChat to WebView JavaScript; each call runs the callback passed in.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.webkit.JavascriptInterface

class ChatJsInterface(private val onOpenChat: () -> Unit) {
    @JavascriptInterface
    fun openChat() {
        onOpenChat()
    }
}
