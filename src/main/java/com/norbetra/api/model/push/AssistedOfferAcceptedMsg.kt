/*
 * Push payload holding only a ride ID and a driver phone number.
 */
package com.norbetra.api.model.push

data class AssistedOfferAcceptedMsg(
    val rideId: String,
    val driverPhoneNumber: String
)
