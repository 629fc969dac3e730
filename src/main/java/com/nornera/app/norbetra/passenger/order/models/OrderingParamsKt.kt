/*
 * Converts an ordering snapshot into BroadcastParams, keeping the derived time and dropping the
 * delivery service type.
 */
@file:JvmName("OrderingParamsKt")

package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.pas.feature.order.data.BroadcastParams

/**
 * Call only once both places are set: a null pickup or destination throws NullPointerException at
 * the assertions.
 */
fun OrderingParams.Params.toBroadcastParams(): BroadcastParams {
    return BroadcastParams(
        pickupPlace = pickupPlace!!,
        destinationPlace = destinationPlace!!,
        selectedPassengerNote = selectedPassengerNote,
        deliveryParams = deliveryParams?.toBroadcastDeliveryParams(),
        projectCode = projectCode,
        orderType = orderType,
        orderTime = orderTime,
        tierId = selectedTierId,
    )
}

private fun OrderingParams.DeliveryParams.toBroadcastDeliveryParams(): BroadcastParams.DeliveryParams {
    return BroadcastParams.DeliveryParams(
        contactName = contactName,
        contactPhone = contactPhone,
        noteForDriver = noteForDriver,
    )
}
