/*
 * A closed set of outcomes after an order cancellation: a plain message, a survey tied to a ride
 * id, or a Google Pay error flagged as timed out or not.
 */
package com.norbetra.android.pas.base.order

import com.norbetra.android.pas_open_api.models.OrderCancelSurvey

sealed class CancelOrderData {

    data object OrderCancelledMessage : CancelOrderData()
    data class Survey(val rideId: String, val survey: OrderCancelSurvey) : CancelOrderData()
    data class GooglePayError(val timedOut: Boolean) : CancelOrderData()
}
