/*
 * Groups the pickup and destination places, order type and timing with an optional passenger note,
 * delivery contact, project code and tier id into one immutable value.
 */
package com.norbetra.android.pas.feature.order.data

import com.nornera.api.taxi.v3.Note
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.Place

data class BroadcastParams(
    val pickupPlace: Place,
    val destinationPlace: Place,
    val selectedPassengerNote: Note?,
    val deliveryParams: DeliveryParams?,
    val projectCode: String?,
    val orderType: OrderType,
    val orderTime: OrderTime,
    val tierId: String?,
) {
    data class DeliveryParams(val contactName: String, val contactPhone: String, val noteForDriver: String?)
}
