package com.norbetra.android.core.google_pay

/**
 * Receives the 3DS web view outcome: true only when the activity returned RESULT_OK.
 */
fun interface GooglePayWebViewListener {

	fun onResult(result: Boolean)

}
