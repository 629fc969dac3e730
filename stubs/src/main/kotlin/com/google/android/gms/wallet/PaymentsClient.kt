// A stand-in for Google Pay's client (com.google.android.gms.wallet, play-services-wallet), which
// no registry serves. It behaves as on a device without Google Pay: never ready to pay, and a
// payment-data request fails.
package com.google.android.gms.wallet

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {

    /** Completes with false: Google Pay is not available here. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    /** Fails with an API error, as Google Pay is not available here. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")))
}

/** A readiness request, kept as the JSON the caller built. */
class IsReadyToPayRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}

/** A payment-data request, kept as the JSON the caller built. */
class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}

/** The payment data Google Pay returns, as JSON. */
class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json
}
