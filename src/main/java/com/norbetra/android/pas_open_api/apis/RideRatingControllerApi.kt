package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.PasRatingRequest
import com.norbetra.android.pas_open_api.models.PasTipInfo
import com.norbetra.android.pas_open_api.models.RatingInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface RideRatingControllerApi {
    /**
     *
     * Get rating of the ride
     * Get rating of the ride
     *
     *
     * @param rideId  
     * @param headers Optional headers to be added to the request
     * @return [RatingInfo]
     */
    @GET("pas/rides/{rideId}/rating")
    suspend fun getRating(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): RatingInfo

    /**
     *
     * Rides initial tip data
     * Rides initial tip data
     *
     *
     * @param rideId  
     * @param headers Optional headers to be added to the request
     * @return [PasTipInfo]
     */
    @GET("pas/rides/{rideId}/tip")
    suspend fun getRideTipInfo(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): PasTipInfo

    /**
     *
     * Send rating
     * Send rating
     *
     *
     * @param rideId  
     * @param pasRatingRequest  
     * @param headers Optional headers to be added to the request
     */
    @POST("pas/rides/{rideId}/rating")
    suspend fun rateRide(@Path("rideId") rideId: kotlin.String, @Body pasRatingRequest: PasRatingRequest, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): Unit

}
