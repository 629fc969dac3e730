/*
 * Lets WebView JavaScript call executeCall, which forwards the ride id to onEvent as a ConnectCall
 * event.
 */
package com.nornera.app.norbetra.passenger.chatbot

import android.webkit.JavascriptInterface

internal class ChatbotJavascriptInterface(
    val onEvent: (ChatbotEvent) -> Unit
) {
    @Suppress("UNUSED")
    @JavascriptInterface
    fun executeCall(rideId: String) {
        onEvent(ChatbotEvent.ConnectCall(rideId))
    }
}
