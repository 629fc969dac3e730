package com.nornera.app.norbetra.passenger.order.overview

import javax.inject.Inject

class CreateOrderValidator @Inject internal constructor(
    private val baseValidator: BaseCreateOrderValidator,
    private val broadcastValidator: BroadcastValidator,
    private val deliveryReceiveValidator: DeliveryReceiveValidator,
) {

    /**
     * When true, the check for a taxi preorder starting within the next 30 minutes is skipped.
     */
    var skipNearPreorderValidation
        get() = broadcastValidator.skipNearPreorderValidation
        set(value) {
            // Writes through to the broadcast validator, so both expose one shared flag.
            broadcastValidator.skipNearPreorderValidation = value
        }

    /**
     * Preorders run only the base check. Broadcast and payment reasons never apply here.
     */
    fun preorderValidation(): InvalidReason? {
        return baseValidator.validate()
    }

    fun taxiOrderValidation(): InvalidReason? {
        return validate(
            listOf(
                baseValidator,
                broadcastValidator,
            ),
        )
    }

    fun deliverySendValidation(): InvalidReason? {
        return validate(
            listOf(
                baseValidator,
                broadcastValidator,
            ),
        )
    }

    /**
     * The payment check runs last, so base and broadcast reasons take precedence over it.
     */
    fun deliveryReceivedValidation(): InvalidReason? {
        return validate(
            listOf(
                baseValidator,
                broadcastValidator,
                deliveryReceiveValidator,
            ),
        )
    }

    /**
     * Validators run in list order and the first non-null reason is returned. Later validators are
     * not called. An empty list yields null.
     */
    private fun validate(validators: List<Validator>): InvalidReason? {
        for (validator in validators) {
            val result = validator.validate()
            if (result != null) return result
        }
        return null
    }

    internal interface Validator {
        fun validate(): InvalidReason?
    }

    interface InvalidReason
}
