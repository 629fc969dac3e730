/*
 * Immutable payload carrying a ride identifier and a driver phone number.
 */
package com.norbetra.api.model.push

data class PreOrderOfferAcceptedMsg(val rideId: String, val driverPhoneNumber: String)
