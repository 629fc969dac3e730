/*
 * Carries the outcome sent when a leg is finished; the deprecated currentLegId and failed still
 * have no default, so every caller must pass them, while the rest is optional.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.PaymentInfo

data class LegFinish(
    @Deprecated(message = "since 0.8.38")
    val currentLegId: String,
    @Deprecated(message = "since  0.8.38")
    val failed:Boolean,
    val failReason: FailReason? = null,
    val paymentInfo: PaymentInfo? = null,
    val failInfo: String? = null,
    val position: Position? = null,
    val paymentType: String? = null
) {

    /**
     * Causes for a failed leg, with OTHER for any unlisted one.
     */
    enum class FailReason {
        CONTACT_ABSENCE,
        PLACE_CLOSED,
        PICKUP_NO_PACKAGE,
        BAD_ADDRESS,
        RECIPIENT_ABSENCE,
        PAYMENT_FAILURE,
        REJECTED_DAMAGED_GOODS,
        LOST_INTEREST,
        BOX_OUT_OF_SERVICE,
        BOX_UNABLE_TO_OPEN,
        BOX_UNABLE_TO_CLOSE,
        BOX_TOO_SMALL,
        CANCELLED,
        OTHER
    }

}
