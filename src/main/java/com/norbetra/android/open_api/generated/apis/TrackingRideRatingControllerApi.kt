/*
 * Declares one Retrofit suspend POST that sends a tracking rating body for the ride named in the
 * path and returns Unit on success.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.TrackingTaxiRatingRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackingRideRatingControllerApi {
    @POST("pas/rides/{rideId}/tracking/rating")
    suspend fun rateRideTracking(
        @Path("rideId") rideId: String,
        @Body trackingTaxiRatingRequest: TrackingTaxiRatingRequest,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Unit

}
