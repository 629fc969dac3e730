/*
 * Reads tip information for a ride and submits its rating under /pas/rides/{rideId}. rateRide is
 * the route that OrderingApi.passengerRatesTaxi names as its replacement.
 */
package com.norbetra.api.client

import com.norbetra.api.model.rating.PasRatingRequest
import com.norbetra.api.model.rating.PasTipInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PasRatingApi {

    @GET("/pas/rides/{rideId}/tip")
    fun getRideTipInfo(@Path("rideId") rideId: String): Call<PasTipInfo>

    @POST("/pas/rides/{rideId}/rating")
    fun rateRide(
        @Path("rideId") rideId: String,
        @Body request: PasRatingRequest
    ): Call<Unit>
}
