/*
 * Routes a ride to the taxi or the delivery calendar saver by its ride type and returns that
 * saver's nullable Long. Both savers are injected as Lazy, so only the one a ride needs is
 * created, on first use.
 */
package com.nornera.app.norbetra.passenger.rides.detail.calendar

import com.norbetra.android.core.rides.RideType
import com.norbetra.android.core.rides.rideType
import com.norbetra.android.open_api.generated.models.PasRide
import dagger.Lazy
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SaveRideToCalendarUseCase @Inject constructor(
    private val taxi: Lazy<SaveTaxiToCalendarUseCase>,
    private val delivery: Lazy<SaveDeliveryToCalendarUseCase>,
) {
    operator fun invoke(
        permissionGranted: Boolean,
        ride: PasRide,
    ): Long? = when (ride.rideType()) {
        is RideType.Taxi -> taxi.get().invoke(permissionGranted, ride)
        is RideType.Delivery -> delivery.get().invoke(permissionGranted, ride)
    }
}
