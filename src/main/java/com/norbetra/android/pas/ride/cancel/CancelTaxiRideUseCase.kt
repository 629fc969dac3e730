/*
 * Cancels the current taxi ride with the passenger's chosen reason and comment, adding the last
 * known location when there is one. The request runs through ApiProcessor. After the cancel call
 * completes, an analytics event is logged and then RideCancelled is emitted on the shared output
 * flow.
 */
package com.norbetra.android.pas.ride.cancel

import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.CancelDetails
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.pas.ride.di.OngoingRideFeature
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

@Reusable
internal class CancelTaxiRideUseCase @Inject constructor(
    private val inputParams: OngoingRideFeature.InputParams,
    private val locationProvider: LocationProvider,
    private val rideControllerApi: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val outputFlow: MutableSharedFlow<OngoingRideSubComponent.OutputEvent>,
) {

    suspend operator fun invoke(reason: CancelReason, comment: String?) {
        // Location is optional. When getLastLocation gives null, coordinates stay null and the
        // cancel is still sent.
        val coordinates = locationProvider.getLastLocation()?.let {
            Coordinates(it.latitude, it.longitude)
        }

        // The analytics event and the emit sit inside the same block, after cancelRide. If that
        // call throws, neither of them runs.
        apiProcessor.launch(true) {
            rideControllerApi.cancelRide(inputParams.rideId, RideType.TAXI, CancelDetails(comment, coordinates, reason.id))
            CoreAnalytics.event("onPassengerRideCancel", mapOf("Reason" to reason.id))
            outputFlow.emit(OngoingRideSubComponent.OutputEvent.RideCancelled(null))
        }
    }
}
