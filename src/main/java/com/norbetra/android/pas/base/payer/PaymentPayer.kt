/*
 * Single-method interface that supplies a Payer.Payment on demand, so it can be written as a
 * lambda.
 */
package com.norbetra.android.pas.base.payer

fun interface PaymentPayer {
    fun getPayment(): Payer.Payment
}
