package com.norbetra.android.core.components

/**
 * An object that [WebViewCompose] exposes to the page's JavaScript under [name]; its
 * JavascriptInterface methods become callable from the page.
 */
data class JsInterface(
    val name: String,
    val value: Any,
)
