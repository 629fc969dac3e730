/*
 * Reads, accepts or declines the calling driver's fleet membership and assigns a car; every path
 * uses mine and me, so no fleet or driver id is passed.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.FleetDriver
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FleetDriverApi {

    @GET("/v3.0/fleets/mine/drivers/me")
    fun getFleetDriver(): Call<FleetDriver>

    @POST("/v3.0/fleets/mine/drivers/me/accept")
    fun acceptFleetMembership(): Call<Unit>

    @POST("/v3.0/fleets/mine/drivers/me/decline")
    fun declineFleetMembership(): Call<Unit>

    /**
     * The carId is URL-encoded into the path, and the PUT returns no body.
     */
    @PUT("/v3.0/fleets/mine/drivers/me/cars/{carId}")
    fun pickUpCar(@Path("carId") carId: String): Call<Unit>

}
