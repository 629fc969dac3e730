package com.norbetra.android.pas.broadcast.screens.outage

import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.components.payer.toPaymentMethodTypes
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PaymentMethod
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the outage payment list. It drops Company and unusable cards, optionally appends
 * card-in-car, sorts by priority and marks the first entry selected.
 */
internal fun List<PaymentMethod>.copyForOutage(
    cardInCarAvailable: Boolean,
): ImmutableList<PaymentMethodType> {
    // Lower value sorts first
    fun PaymentMethodType.getItemPriority(): Int =
        when (val paymentMethod = this) {
            is PaymentMethodType.CardInCar -> 1
            is PaymentMethodType.Standard ->
                when (paymentMethod.paymentMethod) {
                    is Card -> 0
                    is GooglePay -> 3
                    is Cash -> 2
                    is ApplePay, is Company -> Int.MAX_VALUE
                }
        }
    // sortedBy is stable, so several cards keep their input order. Example: Card 0, CardInCar 1,
    // Cash 2, GooglePay 3. first() throws if nothing survives filtering and card-in-car is off.
    return this
        // Filter out Company
        .filter { it !is Company }
        // Filter out invalid Cards
        .filter {
            if (it is Card) {
                // Cards with UNKNOWN status are kept alongside VALID ones; any other status is
                // removed.
                it.status == CardStatus.VALID || it.status == CardStatus.UNKNOWN
            } else {
                true
            }
        }
        .toPaymentMethodTypes()
        .toMutableList()
        .apply { if (cardInCarAvailable) add(PaymentMethodType.CardInCar(false)) }
        .sortedBy { it.getItemPriority() }
        .let { it.copyWithNewMethodSelected(it.first()) }
        .toImmutableList()
}

private fun List<PaymentMethodType>.copyWithNewMethodSelected(
    newSelectedMethod: PaymentMethodType?,
): ImmutableList<PaymentMethodType> {
    // Standard methods match by id, and any CardInCar matches another CardInCar. A null target
    // selects nothing.
    fun PaymentMethodType.isNewSelectedMethod() =
        newSelectedMethod != null &&
            when (newSelectedMethod) {
                is PaymentMethodType.CardInCar -> this is PaymentMethodType.CardInCar
                is PaymentMethodType.Standard ->
                    newSelectedMethod.paymentMethod.id == (this as? PaymentMethodType.Standard)?.paymentMethod?.id
            }

    fun PaymentMethodType.duplicate(selected: Boolean): PaymentMethodType =
        when (this) {
            is PaymentMethodType.CardInCar -> copy(isSelected = selected)
            is PaymentMethodType.Standard ->
                copy(
                    paymentMethod =
                        when (val paymentMethod = paymentMethod) {
                            is ApplePay -> paymentMethod.copy(isSelected = selected)
                            is Card -> paymentMethod.copy(isSelected = selected)
                            is Cash -> paymentMethod.copy(isSelected = selected)
                            is Company -> paymentMethod.copy(isSelected = selected)
                            is GooglePay -> paymentMethod.copy(isSelected = selected)
                        },
                )
        }
    return this
        .map {
            // Every entry is rewritten, so only matches end up selected and all previous
            // selections are cleared.
            it.duplicate(selected = it.isNewSelectedMethod())
        }.toImmutableList()
}
