/*
 * Bundles the individual validators into one entry point per order kind. Each entry point runs its
 * validators in list order and returns the first reason found, so a base failure hides any
 * broadcast or receive failure. Courier validation adds a cash check that runs only after the send
 * checks pass. skipNearPreorderValidation has no storage here and reads and writes the flag on the
 * injected BroadcastValidator.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.norbetra.android.pas.feature.order.validation.CourierReason
import com.norbetra.android.pas.feature.order.validation.InvalidReason as OrderInvalidReason
import javax.inject.Inject

class CreateOrderValidator @Inject internal constructor(
    private val baseValidator: BaseCreateOrderValidator,
    private val broadcastValidator: BroadcastValidator,
    private val deliveryReceiveValidator: DeliveryReceiveValidator,
    private val andPassengerState: AndPassengerState,
) {

    /**
     * When true, the check for a taxi preorder starting within the next 30 minutes is skipped.
     */
    var skipNearPreorderValidation
        get() = broadcastValidator.skipNearPreorderValidation
        set(value) {
            broadcastValidator.skipNearPreorderValidation = value
        }

    /**
     * Preorders get only the base check, with no broadcast or payment check.
     */
    fun preorderValidation(): OrderInvalidReason? {
        return baseValidator.validate()
    }

    fun taxiOrderValidation(skipNearPreorderValidation: Boolean = false): OrderInvalidReason? {
        // The flag stays on the broadcast validator after this call, so the value set here also
        // applies to later delivery checks until the next taxi validation.
        this.skipNearPreorderValidation = skipNearPreorderValidation
        return validate(
            listOf(
                baseValidator,
                broadcastValidator,
            ),
        )
    }

    fun deliverySendValidation(): OrderInvalidReason? {
        return validate(
            listOf(
                baseValidator,
                broadcastValidator,
            ),
        )
    }

    fun deliveryReceivedValidation(): OrderInvalidReason? {
        return validate(
            listOf(
                baseValidator,
                broadcastValidator,
                deliveryReceiveValidator,
            ),
        )
    }

    /**
     * Courier orders run the send checks; a cash payer can't pay for a courier.
     */
    fun courierValidation(): OrderInvalidReason? {
        // The cash check is reached only when every send check returned null, because of the elvis
        // operator.
        return deliverySendValidation()
            ?: CourierReason.InvalidPaymentType.takeIf { andPassengerState.selectedPayer?.paymentType == "CASH" }
    }

    /**
     * Stops at the first non-null result, so later validators are not called at all; an empty list
     * yields null.
     */
    private fun validate(validators: List<Validator>): OrderInvalidReason? {
        for (validator in validators) {
            val result = validator.validate()
            if (result != null) return result
        }
        return null
    }

    internal interface Validator {
        fun validate(): OrderInvalidReason?
    }

    /**
     * Common supertype for the validator-specific reason classes, such as BroadcastReason and
     * DeliveryReceivedReason.
     */
    interface InvalidReason : OrderInvalidReason
}
