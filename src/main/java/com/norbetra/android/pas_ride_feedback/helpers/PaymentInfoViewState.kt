/*
 * Represents payment info as either still loading or finished with a success flag and payment
 * methods.
 */
package com.norbetra.android.pas_ride_feedback.helpers

import com.norbetra.android.core.StringHolder

sealed class PaymentInfoViewState {
    object InProgress : PaymentInfoViewState()

    data class Done(
        val success: Boolean,
        val paymentMethods: List<PaymentMethod>,
        val info: StringHolder? = null,
        val estimatePrice: EstimatePrice? = null
    ) : PaymentInfoViewState()
}
