package com.norbetra.android.pas.ride

import com.norbetra.android.core.ride.getPickup
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus

/**
 * True only while the pickup stop is queued, arriving or arrived; any other pickup status turns
 * sending off.
 */
internal fun OngoingTaxiRide.sendLocationEnabled(): Boolean {
    return oneOf(
        getPickup(taxiStops).status,
        StopStatus.IN_QUEUE,
        StopStatus.ARRIVING,
        StopStatus.ARRIVED
    )
}
