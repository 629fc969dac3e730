package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.PasRatingRequest
import com.norbetra.android.basepas.openapi.models.PasTipInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * rideId is URL-encoded into both paths. A null User-Agent omits the header. rateRide returns no
 * body, so success means no exception.
 */
interface RideRatingControllerApi {
    /**
     * Return ride related tip information for the ride.
     *
     * @param rideId 
     * @param userAgent  (optional)
     * @return [PasTipInfo]
     */
    @GET("pas/rides/{rideId}/tip")
    suspend fun getRideTipInfo(@Path("rideId") rideId: kotlin.String, @Header("User-Agent") userAgent: kotlin.String?): PasTipInfo

    /**
     * Submit ride rating and feedback
     *
     * @param rideId 
     * @param userAgent  (optional)
     * @param pasRatingRequest 
     */
    @POST("pas/rides/{rideId}/rating")
    suspend fun rateRide(@Path("rideId") rideId: kotlin.String, @Header("User-Agent") userAgent: kotlin.String?, @Body pasRatingRequest: PasRatingRequest)
}
