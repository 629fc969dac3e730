/*
 * Reads a passenger's upcoming rides, ride history and next-rides overview, and cancels or edits
 * pre-orders, all under /pas/rides.
 */
package com.norbetra.api.client

import com.norbetra.api.model.ride.NextRides
import com.norbetra.api.model.ride.PasPreOrderUpdate
import com.norbetra.api.model.ride.PasRide
import com.norbetra.api.model.ride.PasRides

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RideApi {

    @GET("/pas/rides/upcoming")
    fun getUpcomingRides(): Call<PasRides>

    /**
     * limit and next are both non-null, so every history request sends both query parameters.
     */
    @GET("/pas/rides/history")
    fun getRideHistory(@Query("limit") limit: Int, @Query("next") next: String): Call<PasRides>

    /**
     * Cancel and update share one path and differ only by DELETE versus PUT. The update returns
     * the changed PasRide.
     */
    @DELETE("/pas/rides/preOrders/{rideId}")
    fun cancelPreOrder(
        @Path("rideId") rideId: String,
    ): Call<Unit>

    @PUT("/pas/rides/preOrders/{rideId}")
    fun updatePreOrder(
        @Path("rideId") rideId: String,
        @Body changes: PasPreOrderUpdate,
    ): Call<PasRide>

    @GET("/pas/rides/overview")
    fun getNextRides(): Call<NextRides>
}
