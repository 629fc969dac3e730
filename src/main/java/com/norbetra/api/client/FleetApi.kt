/*
 * Lists fleet cars, either for the caller's own fleet with paging or for a fleet chosen by id.
 */
package com.norbetra.api.client

import com.norbetra.api.model.FleetCarsCollection
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FleetApi {

    /**
     * Retrofit leaves a null limit or offset out of the query string, so the request carries only
     * the paging values given.
     */
    @GET("/v3.0/fleets/mine/cars")
    fun getDriversFleetCars(
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?,
    ): Call<FleetCarsCollection>

    @GET("/v3.0/fleets/{fleetId}/cars")
    fun getFleetCars(
            @Path("fleetId") fleetId: String
    ): Call<FleetCarsCollection>
}
