/*
 * Immutable data class holding a passenger's name, rating, phone number, profile image and two
 * boolean flags.
 */
package com.norbetra.api.model.value

data class PassengerInfo (
        val firstName: String,
        val surName: String,
        val rating: Rating,
        val phoneNumber: String,
        val frequentRider: Boolean,
        val profileImage: ImageRef,
        val firstRide: Boolean
)
