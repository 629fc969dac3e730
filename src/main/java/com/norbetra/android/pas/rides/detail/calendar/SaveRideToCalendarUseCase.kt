/*
 * Picks the taxi or delivery calendar use case from the ride's type and returns that use case's
 * result.
 */
package com.norbetra.android.pas.rides.detail.calendar

import com.norbetra.android.core.rides.RideType
import com.norbetra.android.core.rides.rideType
import com.norbetra.android.open_api.generated.models.PasRide
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider

@Inject
class SaveRideToCalendarUseCase(
    private val taxi: Provider<SaveTaxiToCalendarUseCase>,
    private val delivery: Provider<SaveDeliveryToCalendarUseCase>
) {

    /**
     * Each provider is invoked only in its own branch, so a call obtains just the one use case it
     * needs.
     */
    operator fun invoke(permissionGranted: Boolean, ride: PasRide): Long? = when (ride.rideType()) {
        is RideType.Taxi -> taxi().invoke(permissionGranted, ride)
        is RideType.Delivery -> delivery().invoke(permissionGranted, ride)
    }
}
