/*
 * Declares Retrofit suspend calls for one ride's rating and tip data, each putting the ride id
 * into the URL path and passing any caller-supplied headers. Reading and posting a rating share
 * one path and differ only by GET versus POST.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PasRatingRequest
import com.norbetra.android.open_api.generated.models.PasTipInfo
import com.norbetra.android.open_api.generated.models.RatingInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface RideRatingControllerApi {
    @GET("pas/rides/{rideId}/rating")
    suspend fun getRating(
        @Path("rideId") rideId: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): RatingInfo

    /**
     * The ride's tip options and tip window.
     */
    @GET("pas/rides/{rideId}/tip")
    suspend fun getRideTipInfo(
        @Path("rideId") rideId: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): PasTipInfo

    /**
     * Returns Unit, so a successful response body is not read, while a non-2xx status is thrown as
     * an HttpException.
     */
    @POST("pas/rides/{rideId}/rating")
    suspend fun rateRide(
        @Path("rideId") rideId: String,
        @Body pasRatingRequest: PasRatingRequest,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Unit

}
