package com.norbetra.api.model.value

import java.math.BigDecimal

/**
 * @param city deprecated, always null
 * @param rideParams default ride parameters
 * @param rating @see calculatedRating
 * @param calculatedRating passenger's rating
 * @param badges badges for the passenger.
 * @param taxiBlacklist a list of taxi services blocked by the passenger.
 */
data class Passenger(
    @Deprecated("always null")
    val city: CityInfo?,
    val rideParams: RideParams,
    @Deprecated("use calculatedRating, this field is always null")
    val rating: Rating?,
    val calculatedRating: BigDecimal,
    val badges: PassengerBadges,
    val taxiBlacklist: List<String>,
)
