/*
 * Creates an order from the broadcast params and starts its auction: TAXI orders go to the new
 * auction controller, all other order types to the legacy controller.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.app.norbetra.passenger.order.models.OrderType

internal suspend fun BroadcastService.initBroadcast(initType: InitType) {
    // Any InitType other than CreateBroadcast throws ClassCastException here.
    initType as InitType.CreateBroadcast

    when (initType.params.broadcastParams.orderType) {
        OrderType.TAXI -> {
            val order = createPasOrderClient.createTaxiOrder(initType.params)
            _newAuctionController.startAuction(order)
        }
        else -> {
            val order = sendOrderClient.sendOrder(initType.params)
            _legacyAuctionController.startAuction(order)
        }
    }
}
