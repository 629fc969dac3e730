/*
 * Holds a user's first-ride milestone flags alongside the instants of the first ride and first
 * credit-card ride.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class UserStatistics(
    val hasFirstRide: Boolean,
    val hasFirstCreditCardRide: Boolean,
    val hasRiddenFingerprints: Boolean,
    val firstCreditCardRideAt: Instant,
    val firstRideAt: Instant
)
