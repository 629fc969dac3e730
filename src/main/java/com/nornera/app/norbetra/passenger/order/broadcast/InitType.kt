/*
 * Ways a broadcast can start: resume a legacy or current broadcast, create one from parameters, or
 * recreate one by order id.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

internal sealed class InitType {
    object OngoingNorbetraLegacyBroadcast : InitType()
    object OngoingBroadcast : InitType()
    data class CreateBroadcast(val params: TaxiOrderRequestParams) : InitType()
    data class RecreateBroadcast(val orderId: String) : InitType()
}
