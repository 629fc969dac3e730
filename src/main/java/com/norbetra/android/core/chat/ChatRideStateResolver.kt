package com.norbetra.android.core.chat

import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideStatus

internal fun PasRide.rideStateIndicator(serverTime: ServerTime): RideStateIndicator {
    // Without an expected time, every status shows GREEN.
    val at = this.at ?: return RideStateIndicator.GREEN

    return when (status) {
        RideStatus.ARRIVAL -> {
            // Integer division truncates: 59 seconds left gives 0 minutes, so the stripe turns
            // DELAYED under a full minute.
            val minutesLeft = (at.toEpochMilliseconds() - serverTime.timeMillis()) / 60_000
            if (minutesLeft > 0) RideStateIndicator.GREEN else RideStateIndicator.DELAYED
        }
        RideStatus.WAITING -> requestedPickupAt?.let { pickupAt ->
            val requestedMinutesLeft = (pickupAt.toEpochMilliseconds() - serverTime.timeMillis()) / 60_000
            if (requestedMinutesLeft > 0) RideStateIndicator.DELAYED else RideStateIndicator.WAITING
        } ?: RideStateIndicator.WAITING
        // Passenger on board: delayed once the server time is past the expected time.
        RideStatus.POB -> if (serverTime.instantTime > at) RideStateIndicator.DELAYED else RideStateIndicator.GREEN
        else -> RideStateIndicator.GREEN
    }
}
