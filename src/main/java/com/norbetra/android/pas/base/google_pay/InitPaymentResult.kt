/*
 * Payment-init outcomes; only Success carries data, a nullable fingerprint URI string.
 */
package com.norbetra.android.pas.base.google_pay

sealed interface InitPaymentResult {
    data class Success(val fingerPrintUri: String?) : InitPaymentResult
    data object Outage : InitPaymentResult
    data object Failure : InitPaymentResult
}
