/*
 * Runs an order-sending block and turns creation, HTTP and I/O failures into a SendingFailed
 * broadcast-down event; other exceptions still propagate.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.app.norbetra.common.server.v3.HttpException

import java.io.IOException

internal suspend fun BroadcastService.sendTaxiOrder(body: suspend () -> Unit) {
    try {
        body()
    } catch (e: CreateOrderFailedException) {
        // Only this case passes a failure reason on; the others use the default.
        triggerBroadcastDown(BroadcastDownEvent.SendingFailed(e.reason))
    } catch (e: HttpException) {
        triggerBroadcastDown(BroadcastDownEvent.SendingFailed())
    } catch (e: IOException) {
        triggerBroadcastDown(BroadcastDownEvent.SendingFailed())
    }
}
