/*
 * Defines the closed set of events emitted on the order feature's events flow; because the
 * interface is sealed, a when over these events needs no else branch.
 */
package com.norbetra.android.pas.feature.order.feature

import com.norbetra.android.open_api.generated.models.CreateTaxiOrderResponse
import com.norbetra.android.open_api.generated.models.PasTaxiOrder

sealed interface OrderOutputEvent {
    /**
     * It carries no data, so one shared instance serves every emission.
     */
    object Close : OrderOutputEvent
    data class PreorderCreated(val createTaxiOrderResponse: CreateTaxiOrderResponse) :
        OrderOutputEvent
    data class DeliveryRideCreated(
        val orderId: String,
        val showConfirmationDialog: Boolean
    ) : OrderOutputEvent

    data class StartBroadcast(
        val taxiOrder: PasTaxiOrder
    ) : OrderOutputEvent
}
