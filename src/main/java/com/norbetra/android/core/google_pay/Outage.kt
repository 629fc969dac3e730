package com.norbetra.android.core.google_pay

/**
 * The two flags are independent; both false, the default, means no outage.
 */
data class Outage(
	val paramsOutage: Boolean = false,
	val paymentOutage: Boolean = false,
	/** Waiting for the 3DS web view to return; cleared when the activity pauses. */
	val waitWebView: Boolean = false,
)
