/*
 * Lists the user actions of the taxi-cancel screen, which are cancelling with a reason id and an
 * optional comment, or retrying.
 */
package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.ViewEvent

sealed interface CancelTaxiRideEvent : ViewEvent {

    data class OnCancelTaxi(
        val reasonId: String,
        val comment: String?,
    ) : CancelTaxiRideEvent

    object OnRetry : CancelTaxiRideEvent
}
