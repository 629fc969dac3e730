package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.PassengerPositionRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface RidePositionControllerApi {
    /**
     *
     * Pass passenger position during a ride.
     * Pass passenger position during a ride.
     *
     *
     * @param rideId  
     * @param passengerPositionRequest  
     * @param headers Optional headers to be added to the request
     */
    @POST("v2/rides/{rideId}/passengerpos")
    suspend fun passengerPosition(@Path("rideId") rideId: kotlin.String, @Body passengerPositionRequest: PassengerPositionRequest?, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): Unit

}
