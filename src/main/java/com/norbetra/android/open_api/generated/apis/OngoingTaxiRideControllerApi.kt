/*
 * Declares a Retrofit interface for one ongoing taxi ride, identified by rideId. Its calls fetch
 * the ride's current state, list the reasons it may be cancelled, and post a cancellation. Every
 * call is a suspend function that resolves its path against the client's base URL and returns the
 * decoded response body.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.CancelDetails
import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.TaxiRideCancellationReasons
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Each method puts rideId into the URL path, URL-encoded, and adds the optional headers map to the
 * request; an empty map adds no headers. Retrofit throws an HttpException for a non-2xx reply
 * instead of returning a body, so callers must catch it.
 */
interface OngoingTaxiRideControllerApi {

    /**
     * POST pas/rides/ongoing/taxi/{rideId}/cancel
     *
     * @param rideId
     * @param cancelDetails
     * @return [CancelOngoingTaxiRideResponse]
     */
    @POST("pas/rides/ongoing/taxi/{rideId}/cancel")
    suspend fun cancelOngoingTaxiRide(
        @retrofit2.http.Path("rideId") rideId: kotlin.String,
        @retrofit2.http.Body cancelDetails: CancelDetails,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): CancelOngoingTaxiRideResponse

    /**
     * GET pas/rides/ongoing/taxi/{rideId}
     *
     * @param rideId
     * @return [OngoingTaxiRide]
     */
    @GET("pas/rides/ongoing/taxi/{rideId}")
    suspend fun getOngoingTaxiRide(
        @retrofit2.http.Path("rideId") rideId: kotlin.String,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): OngoingTaxiRide

    /**
     * GET pas/rides/ongoing/taxi/{rideId}/cancel/reasons
     *
     * @param rideId
     * @return [TaxiRideCancellationReasons]
     */
    @GET("pas/rides/ongoing/taxi/{rideId}/cancel/reasons")
    suspend fun ongoingTaxiRideCancellationReasons(
        @retrofit2.http.Path("rideId") rideId: kotlin.String,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): TaxiRideCancellationReasons

}
