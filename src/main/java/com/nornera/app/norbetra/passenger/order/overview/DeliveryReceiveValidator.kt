/*
 * Blocks delivery receive orders when the selected payer cannot pay, by applying the shared payer
 * check from CreateOrderValidatorKt. CreateOrderValidator runs it last in
 * deliveryReceivedValidation, after the base and broadcast checks.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderValidator.InvalidReason
import com.nornera.app.norbetra.passenger.order.overview.DeliveryReceiveValidator.DeliveryReceivedReason.InvalidPaymentType
import com.nornera.app.norbetra.passenger.order.payment.CardValidationClient
import javax.inject.Inject

internal class DeliveryReceiveValidator @Inject constructor(
    private val andPassengerState: AndPassengerState,
    private val cardValidationClient: CardValidationClient,
) : CreateOrderValidator.Validator {

    override fun validate(): DeliveryReceivedReason? {
        return when {
            isInvalidPaymentTypeUsed() -> InvalidPaymentType
            else -> null
        }
    }

    private fun isInvalidPaymentTypeUsed(): Boolean {
        // A null selected payer yields true here, so the order is rejected with
        // InvalidPaymentType.
        return andPassengerState.selectedPayer.isInvalidPaymentTypeUsed(cardValidationClient)
    }

    /**
     * The only reason this validator can return is InvalidPaymentType.
     */
    sealed class DeliveryReceivedReason : InvalidReason {

        object InvalidPaymentType : DeliveryReceivedReason()
    }
}
