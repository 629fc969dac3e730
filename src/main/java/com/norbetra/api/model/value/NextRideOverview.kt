package com.norbetra.api.model.value

/**
 * Lightweight overview of the passenger's next ride.
 *
 * @param id Passenger ride ID.
 * @param firstStopEta The estimated timestamp of arrival at the first stop.
 * @param firstStopPlaceName The name of the current ride first stop.
 * @param contact The contact for the ride.
 */
data class NextRideOverview (
    val id: String,
    val firstStopEta: java.time.Instant? = null,
    val firstStopPlaceName: String,
    val contact: Contact,
)
