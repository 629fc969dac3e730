/*
 * Push payload pairing orderer details with a ride ID and a driver phone number.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.OrdererInfo

data class AssistedOrderMsg(
    val ordererInfo: OrdererInfo,
    val rideId: String,
    val driverPhoneNumber: String
)
