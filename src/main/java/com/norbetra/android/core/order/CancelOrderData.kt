/*
 * Models cancellation outcomes: a Google Pay error flagged as timed out or not, a ride's cancel
 * survey, or a plain message.
 */
package com.norbetra.android.core.order

import com.norbetra.android.open_api.generated.models.OrderCancelSurvey

sealed class CancelOrderData {
    data class GooglePayError(val timedOut: Boolean) : CancelOrderData()
    data class Survey(
        val rideId: String,
        val survey: OrderCancelSurvey,
    ) : CancelOrderData()

    data object OrderCancelledMessage : CancelOrderData()
}
