/*
 * Builds the fixed lists of cancellation reasons shown to a passenger. One list is for while the
 * driver is arriving and one is for after arrival. Each call returns a new list in the same order.
 */
package com.norbetra.android.pas.ride.cancel

import com.norbetra.android.pas.ride.R

/**
 * Each id is the value that CancelTaxiRideUseCase sends in CancelDetails and in analytics. The
 * resource only labels it.
 */
fun getArrivingCancelReasons() = listOf(
    CancelReason("ARRIVING_HUGE_DELAY", R.string.pas_cancel_order_arrival_arrival_delay),
    CancelReason("ARRIVING_CHANGE_OF_PLANS", R.string.pas_cancel_order_arrival_change_plans),
    CancelReason("ARRIVING_JUST_TRYING", R.string.pas_cancel_order_arrival_trying),
    CancelReason("ARRIVING_OTHER", R.string.pas_cancel_order_arrival_other),
)

fun getArrivedCancelReasons() = listOf(
    CancelReason("WAITING_CHANGE_OF_PLANS", R.string.pas_cancel_order_waiting_change_plans),
    CancelReason("WAITING_CANNOT_FIND_DRIVER", R.string.pas_cancel_order_waiting_no_driver),
    CancelReason("WAITING_DRIVER_DID_NOT_ARRIVE", R.string.pas_cancel_order_waiting_not_arrived),
    CancelReason("WAITING_OTHER", R.string.pas_cancel_order_waiting_other),
)
