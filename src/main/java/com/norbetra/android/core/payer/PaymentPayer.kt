/*
 * Exposes the payer payment that an implementing payer object carries.
 */
package com.norbetra.android.core.payer

interface PaymentPayer {

    val payment: Payer.Payment
}
