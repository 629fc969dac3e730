package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PaymentPayer
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PaymentType

/**
 * True only for a PaymentPayer whose selected type is CARD and whose card status fails isValid. A
 * selected card type with no credit card attached returns false.
 */
internal fun Payer.isInvalidPaymentTypeUsed(): Boolean = when {
    (this as? PaymentPayer)?.payment?.selectedType != null -> {
        // Payment type selected
        val selectedPaymentType = (this as PaymentPayer).payment?.selectedType
        val paymentCard = (this as PaymentPayer).payment?.creditCard
            ?: return false

        // if selected payment type is card, but payment card is not valid
        selectedPaymentType == PaymentType.CARD && !paymentCard.cardStatus.isValid()
    }

    else -> {
        // No payment type selected
        false
    }
}

/**
 * Only these two statuses fail. Any other status, including newly added ones, counts as valid.
 */
internal fun CardStatus.isValid(): Boolean = when (this) {
    CardStatus.NOT_AUTHORIZED,
    CardStatus.EXPIRED,
        -> false

    else -> true
}
