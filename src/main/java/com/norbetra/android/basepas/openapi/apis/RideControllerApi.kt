package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.PasPreOrderUpdate
import com.norbetra.android.basepas.openapi.models.PasRide
import com.norbetra.android.basepas.openapi.models.PasRides
import com.norbetra.android.basepas.openapi.models.PasRidesOverview
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * cancelPreOrder and updatePreOrder share one path, and the HTTP method picks the action. For
 * rides history, limit is always sent. Pass null for next on the first page: Retrofit then omits
 * the parameter. Later pages send the next value from the previous response.
 */
interface RideControllerApi {
    /**
     * Cancels the preorder ride.
     *
     * @param rideId 
     */
    @DELETE("pas/rides/preOrders/{rideId}")
    suspend fun cancelPreOrder(@Path("rideId") rideId: kotlin.String)

    /**
     * Return ride overview
     *
     * @return [PasRidesOverview]
     */
    @GET("pas/rides/overview")
    suspend fun getRideOverview(): PasRidesOverview

    /**
     * Return ride history
     *
     * @param limit Limit of rides
     * @param next  (optional)
     * @return [PasRides]
     */
    @GET("pas/rides/history")
    suspend fun getRidesHistory(@Query("limit") limit: kotlin.Int, @Query("next") next: kotlin.String? = null): PasRides

    /**
     * Return upcoming and active rides
     *
     * @return [PasRides]
     */
    @GET("pas/rides/upcoming")
    suspend fun getUpcomingRides(): PasRides

    /**
     * Update the preorder ride options.
     *
     * @param rideId 
     * @param pasPreOrderUpdate 
     * @return [PasRide]
     */
    @PUT("pas/rides/preOrders/{rideId}")
    suspend fun updatePreOrder(@Path("rideId") rideId: kotlin.String, @Body pasPreOrderUpdate: PasPreOrderUpdate): PasRide
}
