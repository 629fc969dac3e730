/*
 * Fetches the ongoing ride's planned route from the server and decodes its encoded polyline path
 * into map coordinates.
 */
package com.norbetra.android.pas.ride.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.apis.RidePlannedRouteControllerApi
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import dev.zacsweers.metro.Inject

@Inject
class GetRidePlanUseCase(
    private val api: RidePlannedRouteControllerApi,
    private val processor: ApiProcessor,
    private val inputParams: OngoingRideComponent.InputParams
) {

    /**
     * Every call queries the server for the ride whose id comes from the component's input params,
     * using the default retry config.
     */
    suspend operator fun invoke(): List<LatLng>? = processor.get(retryConfig = RetryConfig.DEFAULT) {
        // The path is read as an encoded polyline string.
        PolyUtil.decode(
            api.plannedRoute(
                rideId = inputParams.rideId
            ).path
        )
    }

}
