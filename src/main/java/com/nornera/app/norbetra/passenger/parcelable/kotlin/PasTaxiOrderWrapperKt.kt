/*
 * Turns an API taxi order into its parcelable wrapper, wrapping pickup and destination only when
 * present.
 */
@file:JvmName("PasTaxiOrderWrapperKt")

package com.nornera.app.norbetra.passenger.parcelable.kotlin

import com.norbetra.api.model.taxi.order.PasTaxiOrder

fun PasTaxiOrder.toWrapper() : PasTaxiOrderWrapper =
    PasTaxiOrderWrapper(orderId, requestedPickupAt, pickup?.toWrapper(), destination?.toWrapper(), type, specialRequests, payerId, paymentType, projectCode)
