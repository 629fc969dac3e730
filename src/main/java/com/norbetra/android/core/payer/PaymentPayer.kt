package com.norbetra.android.core.payer

/**
 * Implementations report which Payer.Payment they currently represent.
 */
interface PaymentPayer {

    fun getPayment(): Payer.Payment
}
