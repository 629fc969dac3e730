/*
 * Immutable pair of passenger flags; data-class equality compares both booleans.
 */
package com.norbetra.api.model.value

data class PassengerBadges(
    val firstRide: Boolean,
    val frequentRider: Boolean,
)
