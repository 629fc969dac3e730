/*
 * Callback to which launchWebViewFor3DS reports its Boolean outcome.
 */
package com.norbetra.android.pas.base.google_pay

interface GooglePayWebViewListener {
    fun onResult(result: Boolean)
}
