/*
 * Rebuilds an order form from a past ride and hands it to the shared prefill use case, returning
 * its Boolean inside a Result. Taxi rides fetch their form from the server first. Delivery rides
 * build it locally with the extension below.
 */
package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.pas.rides.di.RidesScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.deeplink.DeliveryOrderPrefill

@SingleIn(RidesScope::class)
@Inject
internal class OrderAgainUseCase(
    private val apiProcessor: ApiProcessor,
    private val ridesApi: RideControllerApi,
    private val prefillOrderUseCase: PrefillOrderUseCase,
) {

    suspend operator fun invoke(ride: PasRide): Result<Boolean> {
        return when (ride.type) {
            RideType.TAXI -> {
                // If the fetch fails, that failure is returned. If the prefill call throws,
                // mapCatching catches it and also turns it into a failed Result.
                apiProcessor.getResult(true) { ridesApi.getTaxiOrderPrefill(ride.rideId) }
                    .mapCatching { initialForm ->
                        prefillOrderUseCase(PrefillOrder.Taxi(initialForm))
                    }
            }

            RideType.DELIVERY -> {
                Result.success(
                    prefillOrderUseCase(PrefillOrder.Delivery(ride.toDeliveryOrderPrefill()))
                )
            }
        }
    }
}

/**
 * The project code is null when the ride has no payment details. The other fields pass through as
 * they stand.
 */
fun PasRide.toDeliveryOrderPrefill() = DeliveryOrderPrefill(
    stops = stops,
    sender = sender,
    recipient = recipient,
    tierId = tierId,
    projectCode = paymentDetails?.projectCode
)
