/*
 * Sealed set of two finish outcomes: a created ride with order and ride ids, or a cancellation
 * with optional data.
 */
package com.norbetra.android.core.broadcast

import com.norbetra.android.core.order.CancelOrderData

sealed interface BroadcastFinishEvent {

    data class RideCreated(
        val orderId: String,
        val rideId: String,
        val otherPerson: Boolean
    ) : BroadcastFinishEvent

    data class Cancelled(val cancelOrderData: CancelOrderData?) : BroadcastFinishEvent
}
