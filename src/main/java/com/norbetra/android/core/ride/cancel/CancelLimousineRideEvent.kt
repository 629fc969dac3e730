/*
 * Sent when the user confirms cancelling the ride despite the fee.
 */
package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.ViewEvent

sealed interface CancelLimousineRideEvent : ViewEvent {

	data object OnConfirmCancel : CancelLimousineRideEvent
}
