package com.norbetra.android.core.location

import com.norbetra.android.core.ride.getPickup
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus

/**
 * True only while the pickup stop is IN_QUEUE, ARRIVING or ARRIVED.
 */
private fun OngoingTaxiRide.sendLocationEnabled(): Boolean {
    return taxiStops.getPickup().status.oneOf(
        StopStatus.IN_QUEUE,
        StopStatus.ARRIVING,
        StopStatus.ARRIVED
    )
}
