/*
 * Declares one Retrofit suspend call that posts the passenger's position for a ride to a v2 path.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PassengerPositionRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The rideId fills the path segment, and the Unit return means any response body is discarded.
 */
interface RidePositionControllerApi {
    /**
     * Update passenger position
     *
     * @return [Unit]
     */
    @POST("v2/rides/{rideId}/passengerpos")
    suspend fun passengerPosition(@Path("rideId") rideId: kotlin.String, @Body passengerPositionRequest: PassengerPositionRequest, @HeaderMap headers: Map<String, String> = emptyMap()): kotlin.Unit

}
