/*
 * Immutable snapshot of a taxi's situation: status, pickup mode, current and next ride, profile,
 * fleet and car data. Optional parts default to null, so constructor calls may omit them.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.Ride
import com.norbetra.api.model.entity.Taxi

data class TaxiState(
    val status: Taxi.Status?,
    val streetPickup: Boolean,
    val orderToDestination: Position? = null,
    val nextRide: Ride? = null,
    val currentRide: Ride? = null,
    val profileState: String,
    val forceUpdateProfile: Boolean,
    val offReason: String,
    val successScore: Int? = null,
    val fleet: FleetDriver,
    val car: Car,
    val inRide: Boolean,
    val acceptanceRate: Int? = null,
    val missingProfileFields: Set<String>,
    val nextRideOverview: NextRideOverview? = null,
) {

    companion object {

        /**
         * Compile-time string constant, while offReason is a plain String.
         */
        const val OFF_REASON_AUTO_OFF = "AUTO_OFF"
    }
}
