/*
 * Models one list entry as either a fetched payment method or the card-in-car option.
 */
package com.norbetra.android.core.components.payer

import com.norbetra.android.open_api.generated.models.PaymentMethod

sealed interface PaymentMethodType {
    data class Standard(
        val paymentMethod: PaymentMethod
    ) : PaymentMethodType

    data class CardInCar(
        val selected: Boolean
    ) : PaymentMethodType

    /**
     * Selection is read from the card-in-car selected flag, or from the payment method's default
     * flag.
     */
    val isSelected: Boolean
        get() = when (this) {
            is CardInCar -> selected
            is Standard -> paymentMethod.default
        }
}
