/*
 * Exposes three methods to page JavaScript, each forwarding to a callback supplied at
 * construction.
 */
package com.norbetra.android.pas.rides.detail

import android.webkit.JavascriptInterface

class NorbetraNativeJsInterface(
    private val onOpenChat: () -> Unit,
    private val onNativeBridgeReady: () -> Unit,
    private val onRequestLocationPermission: () -> Unit
) {

    /**
     * Only annotated methods are callable from scripts, and Android invokes them on a background
     * thread, not the main thread.
     */
    @JavascriptInterface
    fun openChat() = onOpenChat()

    @JavascriptInterface
    fun nativeBridgeReady() = onNativeBridgeReady()

    @JavascriptInterface
    fun requestLocationPermission() = onRequestLocationPermission()
}
