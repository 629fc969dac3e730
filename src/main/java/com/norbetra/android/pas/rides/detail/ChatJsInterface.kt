/*
 * Lets a WebView's JavaScript call openChat, which runs the given callback.
 */
package com.norbetra.android.pas.rides.detail

import android.webkit.JavascriptInterface

internal class ChatJsInterface(
    private val onOpenChat: () -> Unit,
) {
    @JavascriptInterface
    fun openChat() = onOpenChat()
}
