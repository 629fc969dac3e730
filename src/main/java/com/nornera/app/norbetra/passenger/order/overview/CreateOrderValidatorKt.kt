/*
 * Treats a missing payer as invalid, exempts CORPORATE payers, and otherwise relies on the card
 * validation client's invalid-card check.
 */
@file:JvmName("CreateOrderValidatorKt")

package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.api.taxi.value.Payer
import com.nornera.app.norbetra.passenger.order.payment.CardValidationClient
import com.nornera.app.norbetra.passenger.order.payment.isGoingToPayByInvalidCard

internal fun Payer?.isInvalidPaymentTypeUsed(cardValidationClient: CardValidationClient): Boolean {
    return this == null || (type != "CORPORATE" && cardValidationClient.isGoingToPayByInvalidCard(this))
}
