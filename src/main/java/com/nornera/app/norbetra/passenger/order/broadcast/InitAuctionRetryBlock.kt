/*
 * Returns a suspend block that runs initAuctionBlock through retryWhenFailed, passing a
 * five-second waitPeriod and a retryLimit of 10.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.server.retryWhenFailed
import java.time.Duration

internal fun initAuctionRetryBlock(
    service: BroadcastService,
    controller: BroadcastService.NewAuctionController,
): suspend () -> Unit = {
    retryWhenFailed(
        waitPeriod = Duration.ofSeconds(5),
        retryLimit = 10,
        block = initAuctionBlock(service, controller),
    )
}
