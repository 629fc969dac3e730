/*
 * Push payload holding a ride ID, an order ID and a driver phone number.
 */
package com.norbetra.api.model.push

data class AbstractOfferAcceptedMsg(
    val rideId: String,
    val driverPhoneNumber: String,
    val orderId: String
)
