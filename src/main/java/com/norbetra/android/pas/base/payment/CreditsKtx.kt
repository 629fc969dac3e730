/*
 * Decides which credit notice to show for a payer and an optional credit card, and only a personal
 * payer with credits selected gets INFO or WARN.
 */
package com.norbetra.android.pas.base.payment

import com.norbetra.android.pas.base.payer.Payer
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PaymentType

fun checkCreditInfoStatus(payer: Payer, creditCard: Payer.Payment.CreditCardDetail?) =
    when {
        payer !is Payer.Personal -> CreditInfoStatus.NONE
        payer.payment.selectedType != PaymentType.CREDITS -> CreditInfoStatus.NONE
        // A null card makes both checks false, so it falls through to WARN.
        creditCard?.cardStatus == CardStatus.VALID || creditCard?.cardStatus == CardStatus.UNKNOWN -> CreditInfoStatus.INFO
        else -> CreditInfoStatus.WARN
    }
