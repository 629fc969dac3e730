package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.TrackingTaxiRatingRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface TrackingRideRatingControllerApi {
    /**
     *
     * Save tracking rating
     * Save tracking rating
     *
     *
     * @param rideId  
     * @param trackingTaxiRatingRequest  
     * @param headers Optional headers to be added to the request
     */
    @POST("pas/rides/{rideId}/tracking/rating")
    suspend fun rateRideTracking(@Path("rideId") rideId: kotlin.String, @Body trackingTaxiRatingRequest: TrackingTaxiRatingRequest, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): Unit

}
