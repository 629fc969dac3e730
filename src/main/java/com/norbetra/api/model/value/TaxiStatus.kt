/*
 * Bundles a taxi's amber info and current ride with a status that may be null.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.Ride
import com.norbetra.api.model.entity.Taxi

data class TaxiStatus(
    val amberInfo: AmberInfo,

    val currentRide: Ride,

    val status: Taxi.Status?,
)
