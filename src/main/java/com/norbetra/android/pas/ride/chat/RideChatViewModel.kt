/*
 * Derives a ride's status indicator by comparing pickup and last drop-off estimates with server
 * time, and flags unread incoming messages.
 */
package com.norbetra.android.pas.ride.chat

import com.norbetra.android.core.ride.getDropOffs
import com.norbetra.android.core.ride.getPickup
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.ChatMessage
import com.norbetra.android.open_api.generated.models.MessageDirection
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import java.time.Duration

private fun OngoingTaxiRide.rideStateIndicator(serverTime: ServerTime): RideStateIndicator {
    val firstStop = getPickup(taxiStops)
    val firstStopStatus = firstStop.status
    // Positive while the estimate lies ahead, negative once it has passed.
    val firstStopWaitingDelta = Duration.between(serverTime.instantTime, firstStop.destinationArrivalEstimate)
    val lastStop = getDropOffs(taxiStops).last()
    val lastStopStatus = lastStop.status
    val lastStopWaitingDelta = Duration.between(serverTime.instantTime, lastStop.destinationArrivalEstimate)

    // Branches are checked in order, pickup first. Example: pickup ARRIVING, estimate 90 s ago
    // gives -90 s < -60 s, so DELAYED; 30 s ago falls through.
    return if ((firstStopStatus == StopStatus.IN_QUEUE || firstStopStatus == StopStatus.ARRIVING) &&
        firstStopWaitingDelta < Duration.ofMinutes(-1)
    ) {
        RideStateIndicator.DELAYED
    } else if (
        firstStopStatus == StopStatus.ARRIVED &&
        (orderType == TaxiOrderType.NORMAL || firstStopWaitingDelta.isNegative)
    ) {
        // NORMAL orders count as waiting as soon as the pickup is ARRIVED; other types only after
        // its estimate passes.
        RideStateIndicator.WAITING
    } else if (lastStopStatus == StopStatus.ARRIVING && lastStopWaitingDelta.isNegative) {
        // Unlike the pickup case, there is no one-minute grace here.
        RideStateIndicator.DELAYED
    } else {
        RideStateIndicator.GREEN
    }
}

/**
 * True only for unseen messages sent TO_OWNER.
 */
private fun ChatMessage.shouldBeMarkedSeen() = !isSeen && direction == MessageDirection.TO_OWNER
