/*
 * Outcome of starting a payment: success with an optional fingerprint URI, failure, or an outage.
 */
package com.norbetra.android.core.google_pay

sealed interface InitPaymentResult {

	data class Success(val fingerPrintUri: String?) : InitPaymentResult

	data object Failure : InitPaymentResult

	data object Outage : InitPaymentResult

}
