package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.RoutePlan
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * Read-only endpoint returning the RoutePlan for one ride. plannedRoute is camel case in the path.
 */
interface RidePlannedRouteControllerApi {
    /**
     * Fetch the planned route for the specified ride
     *
     * @return [RoutePlan]
     */
    @GET("pas/rides/{rideId}/plannedRoute")
    suspend fun plannedRoute(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): RoutePlan

}
