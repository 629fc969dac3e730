package com.nornera.app.norbetra.passenger.order.payment

import com.nornera.api.taxi.value.Payer
import com.norbetra.android.open_api.generated.models.CardStatus

/**
 * True when the payer pays by card and the last validation found its card expired or not
 * authorized (the older check that the order validators name). A card not validated yet counts as
 * valid.
 */
fun CardValidationClient.isGoingToPayByInvalidCard(payer: Payer): Boolean =
    payer.paymentType == Payer.PaymentType.PAYMENT_TYPE_CARD &&
        getStatus(payer.localId).let { it == CardStatus.EXPIRED || it == CardStatus.NOT_AUTHORIZED }
