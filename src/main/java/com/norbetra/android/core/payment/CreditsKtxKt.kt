/*
 * Picks the credit notice for a payer: NONE unless a personal payer has credits selected,
 * otherwise WARN or INFO by card status.
 */
package com.norbetra.android.core.payment

import com.norbetra.android.core.payer.Payer
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PaymentType

fun checkCreditInfoStatus(
        payer: Payer,
        creditCard: Payer.Payment.CreditCardDetail?
): CreditInfoStatus = when {
    payer !is Payer.Personal -> CreditInfoStatus.NONE
    payer.payment.selectedType != PaymentType.CREDITS -> CreditInfoStatus.NONE
    // A null card makes both checks true, so it yields WARN.
    creditCard?.cardStatus != CardStatus.VALID && creditCard?.cardStatus != CardStatus.UNKNOWN -> CreditInfoStatus.WARN
    else -> CreditInfoStatus.INFO
}
