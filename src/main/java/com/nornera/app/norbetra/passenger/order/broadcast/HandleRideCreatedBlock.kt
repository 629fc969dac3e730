/*
 * Returns a suspend block that hands rideCreatedBlock to retryWhenFailed with a one-second
 * waitPeriod and, unlike the init-auction retry, no retryLimit.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.server.retryWhenFailed
import java.time.Duration

internal fun handleRideCreatedBlock(
    service: BroadcastService,
    controller: BroadcastService.NewAuctionController,
): suspend () -> Unit = {
    retryWhenFailed(
        waitPeriod = Duration.ofSeconds(1),
        block = rideCreatedBlock(service, controller),
    )
}
