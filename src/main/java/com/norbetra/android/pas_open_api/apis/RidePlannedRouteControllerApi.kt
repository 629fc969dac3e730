package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.RoutePlan
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface RidePlannedRouteControllerApi {
    /**
     *
     * Ride's planned route points
     *
     *
     * @param rideId  
     * @param headers Optional headers to be added to the request
     * @return [RoutePlan]
     */
    @GET("pas/rides/{rideId}/plannedRoute")
    suspend fun plannedRoute(@Path("rideId") rideId: String, @HeaderMap headers: Map<String, String> = mapOf()): RoutePlan
}
